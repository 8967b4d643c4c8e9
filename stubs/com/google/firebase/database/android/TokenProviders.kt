// Stand-in for Firebase Realtime Database token providers (not served): they record the provider
// they are handed in the log; no sign-in, nothing leaves the machine.
package com.google.firebase.database.android

import android.util.Log
import com.google.firebase.appcheck.AppCheckTokenResult
import com.google.firebase.database.core.TokenProvider
import com.google.firebase.inject.Provider
import com.google.firebase.internal.InternalTokenResult

open class AndroidAppCheckTokenProvider {
    companion object { @JvmStatic fun b(tokens: AndroidAppCheckTokenProvider, provider: Provider<Any?>?) { Log.i("FirebaseDatabase", "app check $provider") }
        @JvmStatic fun f(listener: TokenProvider.TokenChangeListener, result: AppCheckTokenResult) = listener.onTokenChange(result.token) }
}

open class AndroidAuthTokenProvider {
    companion object { @JvmStatic fun d(tokens: AndroidAuthTokenProvider, provider: Provider<Any?>?) { Log.i("FirebaseDatabase", "auth $provider") }
        @JvmStatic fun c(listener: TokenProvider.TokenChangeListener, result: InternalTokenResult) = listener.onTokenChange(result.token) }
}
