/*
 * Routes the language settings screen's callbacks by actionId: 0 closes the screen, 1 saves the
 * chosen language and region name to the "data" preferences and returns to the home screen, 2
 * pushes a new list into the adapter, and any other id passes a single event to the view model.
 * Each callback gets its own instance, and the value is cast to whatever that callback delivers.
 */
package app.language2

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.edit
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.HomeDramaINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.language.LanguageSettingINVSB01Activity
import languagelist.LanguageEvent

class LanguageSettingActions(val activity: LanguageSettingINVSB01Activity, val actionId:Int) : (Any?) -> Any? {
    override fun invoke(value: Any?):Any? {
        when (actionId) {
            0 -> {
                val view = value as View
                activity.finish()
                return Unit
            }
            1 -> {
                val view = value as View
                // With no first option the code falls back to "en". An option whose code is empty
                // skips the write below and leaves any earlier KEY_LANGUAGE in place.
                val languageCode = activity.viewModel.findFirstOption()?.code ?: "en"
                if (languageCode.isNotEmpty()) {
                    val prefs = activity.getSharedPreferences("data", Context.MODE_PRIVATE)
                    prefs.edit { putString("KEY_LANGUAGE", languageCode) }
                }
                // Unlike the language, the region name is always written, so a missing label
                // stores an empty string over the old value.
                val regionName = activity.viewModel.getSelectedLabel() ?: ""
                activity.getSharedPreferences(
                    "data",
                    Context.MODE_PRIVATE
                ).edit { putString("KEY_REGION_NAME", regionName) }
                val intent = Intent(activity, HomeDramaINVSB01Activity::class.java)
                // CLEAR_TOP removes any activities above an existing home screen in its task, and
                // finish() then drops this screen as well.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                activity.startActivity(intent)
                activity.finish()
                return Unit
            }
            2 -> {
                val languages = value as List<LanguageEvent>
                activity.adapter.submitList(languages)
                return Unit
            }
            else -> {
                val event = value as LanguageEvent
                activity.viewModel.onModelChanged(event)
                return Unit
            }
        }
    }
}
