package componentholder

import android.app.Activity
import com.google.android.gms.internal.ads.jb_2

/** The activity's component manager under the names the my-list screen uses. */
class ActivityComponentHolder(activity: Activity) : sg.b_2(activity) {
    fun component(): Any = b()

    fun savedStateHolder(): jb_2 = c()
}
