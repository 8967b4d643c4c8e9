package app.language2

import android.content.DialogInterface
import com.dranevex.shortdrama.watchdrama.dramatv.ui.language.LanguageStartINVSB01Activity

/** Kind 0: the ad gate's loading dialog is gone; the done button comes back after its delay. */
class DialogDismissListener(val activity: LanguageStartINVSB01Activity, val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) = activity.showNextButtonDelayed()
}
