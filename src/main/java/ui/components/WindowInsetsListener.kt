/*
 * Does not look at the insets' content: each dispatch calls w(2) on the controller's b_4 and
 * returns the insets unchanged.
 */
package ui.components

import android.view.View
import android.view.WindowInsets

class WindowInsetsListener(val controller: oe.a_2) :
    View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        (controller.b_4 as fj.b_2).w(2)
        return insets
    }
}
