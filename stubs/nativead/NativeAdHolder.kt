// Stand-in for a native-ad holder of the ads SDK, renamed: the loaded ad and, through c(), its
// response info naming the adapter that filled it.
package nativead

class NativeAdHolder(@JvmField val nativeAd: LoadedNativeAd?)

class LoadedNativeAd(private val info: ResponseInfo?) {
    fun c(): ResponseInfo? = info
}

class ResponseInfo(@JvmField val loadedAdapterInfo: String?)
