// Stand-in for the Facebook login button (see com/facebook/Facebook.kt): what it is handed is logged.
package com.facebook.login.widget

import android.util.Log
import com.facebook.internal.FetchedAppSettings

open class LoginButton {
    companion object {
        @JvmStatic fun b(button: LoginButton, settings: FetchedAppSettings?) { Log.i("Facebook", "login settings $settings") }
        @JvmStatic fun c(message: String, button: LoginButton) { Log.i("Facebook", "login tooltip $message") }
    }
}
