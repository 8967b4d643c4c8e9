// Stand-in for Google Mobile Ads' FullScreenContentCallback, obfuscated name (see
// com.google.android.gms.ads.Ads.kt): l clicked, m dismissed, n failed to show, o impression,
// p showed. e_2.i(context, repository) is the app's API maker, which R8 merged under this name.
package ka

abstract class e_2(flags: Int) {
    open fun l() {}
    open fun m() {}
    open fun n(error: v8.a_2) {}
    open fun o() {}
    open fun p() {}

    companion object {
        @JvmStatic
        fun i(context: android.content.Context, repository: Any?): Any? = network.NetworkHelper.createApi(context, repository)
    }
}
