// Stand-in for Google Mobile Ads' start-up-complete listener, obfuscated name (see
// com.google.android.gms.ads.Ads.kt): a(status) runs the app's callback.
package hd

class a_2(@JvmField val callback: () -> Any?) {
    fun a(status: Any?) {
        callback()
    }
}
