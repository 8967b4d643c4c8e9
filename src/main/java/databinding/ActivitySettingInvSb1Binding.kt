package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.d_2
import com.dranevex.shortdrama.watchdrama.dramatv.R

/** Binding of activity_setting_inv_sb_1. */
class ActivitySettingInvSb1Binding(
    private val rootView: ConstraintLayout,
    @JvmField val tvLanguage: TextView,
    @JvmField val tvRate: TextView,
) : t2.a_2 {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySettingInvSb1Binding {
            val view = inflater.inflate(R.layout.activity_setting_inv_sb_1, null, false)
            @Suppress("UNCHECKED_CAST")
            fun <T : View> find(id: Int): T = d_2.i(id, view) as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return ActivitySettingInvSb1Binding(view as ConstraintLayout, find(R.id.tvLanguage), find(R.id.tvRate))
        }
    }
}
