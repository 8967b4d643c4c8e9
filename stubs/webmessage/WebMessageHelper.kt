// Stand-in for androidx.webkit's web-message listener (WebViewCompat.addWebMessageListener, not
// served here): the listeners are kept per WebView and name, and removed by name.
package webmessage

import android.webkit.WebView

fun interface WebMessageCallback {
    fun onPostMessage(view: WebView, message: String)
}

object WebMessageHelper {
    val listeners = HashMap<WebView, MutableMap<String, Pair<Set<String>, WebMessageCallback>>>()

    @JvmStatic
    fun addMessageListener(view: WebView, name: String, origins: Set<String>, callback: WebMessageCallback) {
        listeners.getOrPut(view) { HashMap() }[name] = origins to callback
    }

    @JvmStatic
    fun removeMessageListener(view: WebView, name: String) {
        listeners[view]?.remove(name)
    }
}
