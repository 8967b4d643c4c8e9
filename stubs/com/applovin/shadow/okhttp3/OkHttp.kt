// Stand-in for the OkHttp copy shaded inside the AppLovin SDK (not served): only the call and
// event-listener types the app's callbacks name. No network.
package com.applovin.shadow.okhttp3

interface Call

open class EventListener {
    fun interface Factory { fun create(call: Call): EventListener }
}
