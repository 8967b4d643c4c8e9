// Stand-in for androidx.core's insets listener and WindowInsetsCompat, renamed: the insets of a
// type, read from the real WindowInsetsCompat as graphics.InsetsCompat.
package insets

import android.view.View
import androidx.core.view.WindowInsetsCompat
import graphics.InsetsCompat

interface InsetsListener {
    fun onApplyInsets(view: View, insets: WindowInsetsState): WindowInsetsState
}

class WindowInsetsState(compat: WindowInsetsCompat) {
    @JvmField val impl = Impl(compat)

    class Impl(private val compat: WindowInsetsCompat) {
        fun getInsets(type: Int) = compat.getInsets(type).let { InsetsCompat.of(it.left, it.top, it.right, it.bottom) }

        fun getInsetsIgnoringVisibility(type: Int) =
            compat.getInsetsIgnoringVisibility(type).let { InsetsCompat.of(it.left, it.top, it.right, it.bottom) }
    }
}
