/*
 * Activity callback that passes every newly created activity to o0_2.b.
 */
package androidx.lifecycle

import android.app.Activity
import android.os.Bundle

class t_2 : i_2() {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        o0_2.b(activity)
    }
}
