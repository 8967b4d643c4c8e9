/*
 * Each event other than ON_DESTROY is ignored. On destroy, the observer removes itself first, so
 * it acts only once, then casts target by kind and calls its destroy.
 */
package app.lifecycle

import ads.appopen.AppOpenAdManager
import ads.banner.BannerAdManager
import ads.nativead.NativeAdController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.ads.InterstitialAdManager

/** Releases an ad manager when its screen is destroyed; kind says which manager target is. */
class LifecycleObserverAdapter(val kind: Int, val target: Any) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_DESTROY) return
        source.lifecycle.removeObserver(this)
        // A kind outside 2 to 5 releases nothing, and a target of the wrong type for its kind
        // throws ClassCastException.
        when (kind) {
            2 -> (target as AppOpenAdManager).destroy()
            3 -> (target as BannerAdManager).destroy()
            4 -> (target as InterstitialAdManager).destroy()
            5 -> (target as NativeAdController).destroy()
        }
    }
}
