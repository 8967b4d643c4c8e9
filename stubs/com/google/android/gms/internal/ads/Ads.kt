// Stand-in for Google Mobile Ads internals under obfuscated names (see
// com.google.android.gms.ads.Ads.kt): the loaded app-open (mh_2), interstitial (op) and native
// (qs) ads, the ad value (zw0) and the native-ad option parcels.
package com.google.android.gms.internal.ads

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import adclient.RemoteAdBinder
import com.google.android.gms.ads.AdService
import com.google.android.gms.ads.nativead.NativeAd

/** AdValue: currency code and value in micros. */
class zw0(@JvmField val a: String, @JvmField val b: Long)

/** App-open ad: a holds the remote side, b the full-screen callback; b(activity) shows it. */
class mh_2(adUnitId: String) {
    class Callbacks { @JvmField var a: ka.e_2? = null }
    @JvmField val a = RemoteAdBinder(adUnitId)
    @JvmField val b = Callbacks()
    fun b(activity: Activity) = AdService.showFullScreen(activity, b.a, a)

    companion object {
        /** Loads an app-open ad. */
        @JvmStatic
        fun a(context: Context, adUnitId: String, request: v8.g_2, callback: g9.b_2) = AdService.post { callback.r(mh_2(adUnitId)) }
    }
}

/** Interstitial ad. */
class op(adUnitId: String) : g9.a_2() {
    @JvmField var c: RemoteAdBinder? = RemoteAdBinder(adUnitId)
    private var callback: ka.e_2? = null
    override fun b(callback: ka.e_2?) { this.callback = callback }
    override fun c(activity: Activity) = AdService.showFullScreen(activity, callback, c)
}

/** Native ad: a plain placeholder with a headline, a body, a call to action and a grey icon. */
class qs(context: Context) : NativeAd() {
    class Delegate {
        fun zzi(): String? = "Open"
        fun zzj(): String? = null
        fun A1(): String? = null
        fun zzl(): String? = null
        fun zzk() = -1.0
        fun L1(): Any? = null
    }
    class Image(@JvmField val c: Any?)
    @JvmField val a = Delegate()
    @JvmField var c: Image? = Image(ColorDrawable(Color.GRAY))
    var destroyed = false; private set
    fun b(): String? = "Ad"
    fun a(): String? = "Sponsored"
    /** Destroys the ad. */
    fun e() { destroyed = true }
}

/** Native-ad-loaded listener wrapper. */
class xn(flags: Int, @JvmField val listener: NativeAd.OnNativeAdLoadedListener)

/** VideoOptions.Builder: a start muted, b custom controls. */
class l5_2 { @JvmField var a = false; @JvmField var b = false }

/** NativeAdOptions parcel. */
class zzbkh(
    val version: Int, val returnUrlsForImageAssets: Boolean, val imageOrientation: Int,
    val requestMultipleImages: Boolean, val adChoicesPlacement: Int, val videoOptions: com.google.android.gms.ads.internal.client.zzga?,
    val customMuteThisAd: Boolean, val mediaAspectRatio: Int, val swipeThreshold: Int,
    val swipeToClick: Boolean, val swipeDirection: Int
)


/** The JSON codec's configuration (kotlinx-serialization style), by its flags. */
class kr0(@JvmField val flags: Int)

/**
 * The JSON codec's reader: g(deserializer) reads the value at the lexer's position with Gson and
 * moves the position past it.
 */
class qd1(
    private val codec: json.JsonCodec,
    private val mode: jsonformat.ContainerMode,
    private val lexer: parsing.JsonLexer,
    private val descriptor: Class<*>
) {
    fun <T> g(deserializer: codecs.ValueCodec<T>): T {
        val text = lexer.source as String
        val start = lexer.position
        val end = valueEnd(text, start)
        lexer.position = end
        return com.google.gson.Gson().fromJson(text.substring(start, end), deserializer.descriptor)
    }

    /** Where the JSON value that starts at or after [from] ends: past its closing bracket or quote. */
    private fun valueEnd(text: String, from: Int): Int {
        var i = from
        while (i < text.length && text[i].isWhitespace()) i++
        var depth = 0
        var inString = false
        while (i < text.length) {
            val ch = text[i]
            when {
                inString -> if (ch == '\\') i++ else if (ch == '"') { inString = false; if (depth == 0) return i + 1 }
                ch == '"' -> inString = true
                ch == '{' || ch == '[' -> depth++
                ch == '}' || ch == ']' -> { depth--; if (depth <= 0) return i + 1 }
                depth == 0 && (ch == ',' || ch.isWhitespace()) -> return i
            }
            i++
        }
        if (inString || depth > 0) lexer.fail("Unexpected end of JSON")
        return i
    }
}

/** Mobile Ads helpers: k is a text flag, c(context) the audio manager. */
object cz {
    @JvmField
    val k = TextFlag("")

    @JvmStatic
    fun c(context: android.content.Context): android.media.AudioManager? =
        context.getSystemService(android.content.Context.AUDIO_SERVICE) as android.media.AudioManager?

    /** A flag whose value q() is its default here, as no flags are fetched. */
    class TextFlag(private val default: String) {
        fun q(): Any = default
    }
}
