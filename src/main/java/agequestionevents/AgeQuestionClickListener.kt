package agequestionevents

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.edit
import com.dranevex.shortdrama.watchdrama.dramatv.ui.agequestion.AgeQuestionINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.HomeDramaINVSB01Activity
import databinding.AgeQuestionBinding

/**
 * Clicks of the age question: 0 and 1 pick an answer, 2 confirms it, 3 asks again. Confirming
 * "12 or older" records the passed check, which the onboarding and native full screens read, and
 * opens home; confirming "under 12" shows the rest notice instead.
 */
class AgeQuestionClickListener(val activity: AgeQuestionINVSB01Activity, val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val binding = activity.binding as AgeQuestionBinding
        when (kind) {
            0, 1 -> {
                activity.olderThan12Selected = kind == 0
                activity.refreshOptionStyle()
            }
            2 -> if (activity.olderThan12Selected) {
                activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit { putBoolean("isPassedAgeCheck", true) }
                activity.startActivity(Intent(activity, HomeDramaINVSB01Activity::class.java))
                activity.finish()
            } else {
                binding.ctlQuestion.visibility = View.GONE
                binding.ctlRestQuestion.visibility = View.VISIBLE
            }
            else -> {
                binding.ctlRestQuestion.visibility = View.GONE
                binding.ctlQuestion.visibility = View.VISIBLE
            }
        }
    }
}
