/*
 * After delayMillis, sets the done button's visibility from the region position. It is shown for
 * RIGHT, or when the config, the region info or the position is null, and hidden otherwise.
 */
package app.language2

import android.view.View
import com.dranevex.shortdrama.watchdrama.dramatv.ui.language.LanguageStartINVSB01Activity
import config.RegionPosition
import kotlinx.coroutines.delay

suspend fun LanguageStartDelayedShow(delayMillis: Long, activity:LanguageStartINVSB01Activity){
    // If the coroutine is cancelled during the wait, delay throws and the visibility is left
    // unchanged.
    delay(delayMillis)
    val config = activity.pickerViewModel.languageConfig
    val position = config?.regionInfo()?.position()
    val binding = activity.binding
    val showsDone = position == RegionPosition.RIGHT || position == null
    if (showsDone) {
        binding.ivDone.visibility = View.VISIBLE
    } else {
        binding.ivDone.visibility = View.INVISIBLE
    }
}
