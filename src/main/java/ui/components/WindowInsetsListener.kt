/*
 * Does not look at the insets' content: each dispatch sets the swipe-to-show bar behaviour on the
 * controller's b_4 and returns the insets unchanged.
 */
package ui.components

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsControllerCompat

class WindowInsetsListener(val controller: oe.a_2) :
    View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        (controller.b_4 as fj.b_2).w(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
        return insets
    }
}
