// androidx.core's window-insets pieces, renamed, handed on to androidx.core: the compat insets and
// their builders, the insets listener, the root insets and the view's own inset dispatch.
package viewcompat

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import graphics.InsetsCompat

class WindowInsetsWrapper(@JvmField val compat: WindowInsetsCompat) {
    fun insetLeft() = compat.systemWindowInsetLeft
    fun insetTop() = compat.systemWindowInsetTop
    fun insetRight() = compat.systemWindowInsetRight
    fun insetBottom() = compat.systemWindowInsetBottom
    fun toWindowInsets(): WindowInsets? = compat.toWindowInsets()

    companion object {
        @JvmStatic fun wrap(view: View, insets: WindowInsets) = WindowInsetsWrapper(WindowInsetsCompat.toWindowInsetsCompat(insets, view))
    }
}

/** Builds insets from others; androidx.core picks the SDK's own builder. */
open class InsetsBuilder(insets: WindowInsetsWrapper) {
    private val builder = WindowInsetsCompat.Builder(insets.compat)
    fun setSystemWindowInsets(v: InsetsCompat) { builder.setSystemWindowInsets(Insets.of(v.left, v.top, v.right, v.bottom)) }
    fun build() = WindowInsetsWrapper(builder.build())
}

class InsetsBuilderApi30(insets: WindowInsetsWrapper) : InsetsBuilder(insets)
class InsetsBuilderApi31(insets: WindowInsetsWrapper) : InsetsBuilder(insets)
class InsetsBuilderApi34(insets: WindowInsetsWrapper) : InsetsBuilder(insets)

interface InsetsListener {
    fun onApplyWindowInsets(view: View, original: WindowInsetsWrapper): WindowInsetsWrapper
}

object RootInsetsReader {
    @JvmStatic fun read(view: ViewGroup): WindowInsetsWrapper? = ViewCompat.getRootWindowInsets(view)?.let(::WindowInsetsWrapper)
}

object InsetsDispatcher {
    /**
     * Only the view's own onApplyWindowInsets runs here, so a listener set on the view is not
     * called and a ViewGroup's children receive nothing, unlike View.dispatchApplyWindowInsets,
     * which calls such a listener in place of onApplyWindowInsets and, in a ViewGroup, passes the
     * insets on to the children.
     */
    @JvmStatic fun dispatch(view: View, insets: WindowInsets): WindowInsets = view.onApplyWindowInsets(insets)
}
