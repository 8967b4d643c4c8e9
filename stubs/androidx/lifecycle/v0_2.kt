// Obfuscated merged function object (R8 joined many lambdas into it); the int picks the case.
// Case 13 is ui.components.BaseActivity's initializer for a lazy value that is never read, so it
// has no work of its own. Case 10 makes the episode picker's binding (app.rating.EpisodeSelectionDialog);
// case 8 is the back icon of a reels page: it closes the screen; case 12 ends the welcome-back screen once its ad is over.
package androidx.lifecycle

class v0_2(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        8 -> (target as android.app.Activity).finish()
        10 -> databinding.EpisodeSelectionBinding.inflate((target as androidx.fragment.app.Fragment).layoutInflater)
        12 -> (target as android.app.Activity).finish()
        else -> Unit
    }
}
