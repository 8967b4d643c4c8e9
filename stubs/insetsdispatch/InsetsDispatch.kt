// Stand-in for androidx.core's insets-animation dispatch, renamed: the last insets seen and the
// observers told when they change.
package insetsdispatch

import graphics.InsetsCompat

open class InsetsObserver {
    @JvmField var insets: InsetsCompat = InsetsCompat.EMPTY
    @JvmField var insetsIgnoringVisibility: InsetsCompat = InsetsCompat.EMPTY

    open fun onInsetsChanged() {}
}

class InsetsDispatcher {
    @JvmField val observers = ArrayList<InsetsObserver>()
    @JvmField var insets: InsetsCompat = InsetsCompat.EMPTY
    @JvmField var insetsIgnoringVisibility: InsetsCompat = InsetsCompat.EMPTY
}
