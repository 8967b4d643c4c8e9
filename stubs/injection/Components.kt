// Renamed Hilt fragment plumbing, without Hilt: the component-manager holder, the fragment
// component manager and the fragment's context wrapper (Hilt's FragmentContextWrapper).
package injection

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import app.banner.BannerFragmentInjector

/** A class that hands out its component. */
interface ComponentHolder {
    fun componentManager(): Any
}

/**
 * The fragment's component manager. The fragment component has nothing to inject (the banner
 * page takes its view model from the app's factory), so the manager is that component itself.
 */
class FragmentComponents(@JvmField val fragment: Fragment) : BannerFragmentInjector {
    fun generatedComponent(): Any = this
}

/** The fragment's context: its layout inflater is baseInflater (or the base's) cloned into it. */
class ComponentContext(base: Context?) : ContextWrapper(base) {
    @JvmField var baseInflater: LayoutInflater? = null
    private var inflater: LayoutInflater? = null

    override fun getSystemService(name: String): Any? {
        if (name != LAYOUT_INFLATER_SERVICE) return baseContext.getSystemService(name)
        if (inflater == null) {
            inflater = (baseInflater ?: baseContext.getSystemService(name) as LayoutInflater).cloneInContext(this)
        }
        return inflater
    }

    /** Lets go of the inflaters once the fragment is destroyed. */
    fun release() {
        baseInflater = null
        inflater = null
    }
}
