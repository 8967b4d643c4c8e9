/*
 * Builds the search screen's binding from its layout: inflate inflates the root and finds each of
 * the seven children with need, which throws naming any missing id. The result gives the search
 * field, back icon, title, result list, SmartRefreshLayout, no-result text and spinner.
 */
package databinding

import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** Binding of activity_search_drama_inv_sb_1. */
class ActivitySearchDramaInvSb1Binding(
    private val rootView: ConstraintLayout,
    @JvmField val icBack: AppCompatImageView,
    @JvmField val edtSearch: EditText,
    @JvmField val tvTitle: TextView,
    @JvmField val rcvSearch: RecyclerView,
    @JvmField val refreshLayout: SmartRefreshLayout,
    @JvmField val tvNoResult: TextView,
    @JvmField val prLoading: ProgressBar,
) : androidx.viewbinding.ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySearchDramaInvSb1Binding {
            // No parent and not attached; the root must be a ConstraintLayout or the cast throws.
            val view = inflater.inflate(R.layout.activity_search_drama_inv_sb_1, null, false)
            // The order must match the constructor; each need takes its view class from the
            // matching parameter.
            return ActivitySearchDramaInvSb1Binding(
                view as ConstraintLayout, view.need(R.id.icBack), view.need(R.id.edtSearch), view.need(R.id.tvTitle),
                view.need(R.id.rcvSearch), view.need(R.id.refreshLayout), view.need(R.id.tvNoResult), view.need(R.id.prLoading)
            )
        }
    }
}
