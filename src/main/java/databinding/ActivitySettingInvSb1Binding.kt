/*
 * Builds the settings screen's binding: inflate inflates the layout with no parent and finds the
 * language and rate text views by id.
 */
package databinding

import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranevex.shortdrama.watchdrama.dramatv.R

/** Binding of activity_setting_inv_sb_1. */
class ActivitySettingInvSb1Binding(
    private val rootView: ConstraintLayout,
    @JvmField val tvLanguage: TextView,
    @JvmField val tvRate: TextView,
) : androidx.viewbinding.ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySettingInvSb1Binding {
            val view = inflater.inflate(R.layout.activity_setting_inv_sb_1, null, false)
            // A missing id throws NullPointerException from need, and a root that is not a
            // ConstraintLayout throws ClassCastException.
            return ActivitySettingInvSb1Binding(view as ConstraintLayout, view.need(R.id.tvLanguage), view.need(R.id.tvRate))
        }
    }
}
