// Stand-in for Firebase Crashlytics internals (not served): the hand-ons the app's callbacks
// call record what they are given in the log; nothing leaves the machine.
package com.google.firebase.crashlytics.internal

import android.util.Log
import com.google.firebase.inject.Provider

open class CrashlyticsNativeComponentDeferredProxy {
    companion object {
        @JvmStatic fun b(proxy: CrashlyticsNativeComponentDeferredProxy, provider: Provider<Any?>?) { Log.i("Crashlytics", "native component $provider") }
    }
}

interface CrashlyticsRemoteConfigListener

object RemoteConfigDeferredProxy {
    @JvmStatic fun a(listener: CrashlyticsRemoteConfigListener, provider: Provider<Any?>?) { Log.i("Crashlytics", "remote config $provider") }
}
