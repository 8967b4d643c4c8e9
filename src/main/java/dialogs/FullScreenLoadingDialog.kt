package dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar

/**
 * Covers the screen with a spinner while an ad or a load runs; back does not close it.
 */
class FullScreenLoadingDialog(activity: Activity, style: Int) : Dialog(activity, style) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ProgressBar(context))
        setCancelable(false)
    }
}
