package component

import android.app.Activity
import com.google.android.gms.internal.ads.jb_2

/** The activity's component manager under the names the language start screen uses. */
class ActivityComponentHolder(activity: Activity) : sg.b_2(activity) {
    fun generatedComponent(): Any = b()

    fun savedStateHandleHolder(): jb_2 = c()
}
