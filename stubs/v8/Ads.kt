// Stand-in for Google Mobile Ads public classes under their obfuscated names (see
// com.google.android.gms.ads.Ads.kt): ad errors, requests, sizes, the banner view and the native
// ad loader.
package v8

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdService
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.qs
import com.google.android.gms.internal.ads.xn
import com.google.android.gms.internal.ads.zzbkh

/** AdError: code, message, domain. */
open class a_2(@JvmField val a: Int, @JvmField val b: String, @JvmField val c: String)

/** LoadAdError. */
class l_2(code: Int, message: String, domain: String) : a_2(code, message, domain)

/** AdRequest.Builder. */
open class f_2(flags: Int) {
    @JvmField val extras = Bundle()
    fun V(networkExtras: Bundle): Any { extras.putAll(networkExtras); return this }
}

/** AdRequest. */
open class g_2(builder: f_2) {
    @JvmField val a: Bundle = builder.extras
}

/** AdSize in dp; d marks an adaptive size. */
class h_2(@JvmField val a: Int, @JvmField val b: Int) {
    @JvmField var d = false
    companion object { @JvmField val l = h_2(320, 50) }
}

/** bundleOf. */
object u_2 {
    @JvmStatic fun g(pairs: Array<out Pair<String, Any?>>): Bundle = bundleOf(*pairs)
    @JvmStatic fun g(pair: Pair<String, Any?>): Bundle = bundleOf(pair)
}

/** VideoOptions. */
class t_2(builder: com.google.android.gms.internal.ads.l5_2) {
    @JvmField val startMuted = builder.a
    @JvmField val customControlsRequested = builder.b
}

/** AdView (banner): a load shows a plain placeholder of the ad size. */
class i_2(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null; private set
    var adListener: AdListener? = null; private set
    var onPaidEventListener: adsdk.PaidEventListener? = null; private set
    var adSize: h_2? = null; private set
    fun setAdUnitId(id: String) { adUnitId = id }
    fun setAdListener(listener: AdListener) { adListener = listener }
    fun setOnPaidEventListener(listener: adsdk.PaidEventListener?) { onPaidEventListener = listener }
    fun setAdSize(size: h_2) { adSize = size }
    private var destroyed = false

    /** Destroys the banner. */
    fun a() { destroyed = true; removeAllViews() }

    /** Loads the banner. */
    fun b(request: g_2) = AdService.post {
        if (destroyed) return@post
        val size = adSize ?: h_2.l
        val density = resources.displayMetrics.density
        removeAllViews()
        addView(TextView(context).apply {
            text = "Ad"; gravity = Gravity.CENTER
            setBackgroundColor(Color.LTGRAY); setTextColor(Color.BLACK)
        }, LayoutParams((size.a * density).toInt(), (size.b * density).toInt()))
        adListener?.onAdLoaded()
        adListener?.onAdImpression()
    }
}

/** AdLoader.Builder for native ads. */
class d_2(val context: Context, val adUnitId: String) {
    class Delegate {
        var loaded: xn? = null; private set
        var options: zzbkh? = null; private set
        fun g0(listener: xn) { loaded = listener }
        fun s2(options: zzbkh) { this.options = options }
    }
    @JvmField val b = Delegate()
    private var listener: AdListener? = null
    fun b(listener: AdListener): d_2 { this.listener = listener; return this }
    fun a() = e_2(context, b.loaded, listener)
}

/** AdLoader: each load hands a placeholder native ad to the loaded listener. */
class e_2(val context: Context, private val loaded: xn?, private val listener: AdListener?) {
    fun a(request: g_2) = AdService.post {
        loaded?.listener?.onNativeAdLoaded(qs(context))
        listener?.onAdLoaded()
    }
}

/** AdFormat. */
enum class b_2 { INTERSTITIAL, REWARDED, APP_OPEN_AD }
