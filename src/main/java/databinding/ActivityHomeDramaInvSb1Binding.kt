/*
 * Builds the home screen's view binding from its layout and nests the binding of the included home
 * content. The extension need looks up a child by id and casts it to the type the caller expects.
 * When the lookup gives null, need throws NullPointerException naming the id's resource entry, so
 * a missing view fails during inflate rather than later. The content's children are looked up
 * under the content view, not under the screen root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.d_2
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.components.widget.PlaybackProgressSlider

/** The child view [id] of this view, or the view binding's missing-view error. */
@Suppress("UNCHECKED_CAST")
internal fun <T : View> View.need(id: Int): T = d_2.i(id, this) as T?
    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

/**
 * Binding of activity_home_drama_inv_sb_1: the content (layoutContent) and the empty view (tvEmpty).
 */
class ActivityHomeDramaInvSb1Binding(
    private val rootView: ConstraintLayout,
    @JvmField val layoutContent: LayoutHomeContentBinding,
    @JvmField val tvEmpty: View,
    @JvmField val tvSearch: TextView,
    @JvmField val tvMyList: TextView,
    @JvmField val tvSetting: TextView,
) : androidx.viewbinding.ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityHomeDramaInvSb1Binding {
            // Inflated with no parent and not attached, so the caller decides where the root goes;
            // the root must be a ConstraintLayout or the cast below throws.
            val view = inflater.inflate(R.layout.activity_home_drama_inv_sb_1, null, false)
            // The content view is found first because its six children are searched only inside
            // it.
            val content = view.need<View>(R.id.layoutContent)
            // Arguments follow the constructor's order. Each need takes its view class from the
            // matching parameter, so a view of another class fails here with ClassCastException.
            return ActivityHomeDramaInvSb1Binding(
                view as ConstraintLayout,
                LayoutHomeContentBinding(content as ConstraintLayout, content.need(R.id.ctlCategory), content.need(R.id.rcvCategory),
                    content.need(R.id.prLoading), content.need(R.id.sliderBanner), content.need(R.id.vpBanner), content.need(R.id.rcvHero)),
                view.need(R.id.tvEmpty), view.need(R.id.tvSearch), view.need(R.id.tvMyList), view.need(R.id.tvSetting)
            )
        }
    }
}

/**
 * Binding of layout_home_content: the category block, the category tabs, the spinner, the banner
 * slider, the banner pager and the hero row.
 */
class LayoutHomeContentBinding(
    private val rootView: ConstraintLayout,
    @JvmField val ctlCategory: ConstraintLayout,
    @JvmField val rcvCategory: RecyclerView,
    @JvmField val prLoading: ProgressBar,
    @JvmField val sliderBanner: PlaybackProgressSlider,
    @JvmField val vpBanner: ViewPager2,
    @JvmField val rcvHero: RecyclerView,
) : androidx.viewbinding.ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
