// Stand-in for the Facebook login types (see com/facebook/Facebook.kt): no login ever happens.
package com.facebook.login

import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment

open class LoginClient {
    open class Result
    fun interface OnCompletedListener { fun onCompleted(result: Result) }
}

/**
 * Unlike the SDK's LoginFragment, which runs the login through a LoginClient, this fragment has no
 * view or flow; results handed to j and k are only logged.
 */
open class LoginFragment : Fragment() {
    companion object {
        @JvmStatic fun j(callback: Any, result: ActivityResult?) { Log.i("Facebook", "login result $result") }
        @JvmStatic fun k(fragment: LoginFragment, result: LoginClient.Result) { Log.i("Facebook", "login completed $result") }
    }
}
