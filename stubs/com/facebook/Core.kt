// Stand-in for the Facebook SDK's core types (see Facebook.kt): tokens, SDK set-up, graph requests
// and their progress; each hand-on records what it is given in the log. No network, no login.
package com.facebook

import android.content.Context
import android.util.Log

open class AccessToken {
    interface AccessTokenRefreshCallback
}

open class AccessTokenManager {
    companion object {
        @JvmStatic fun e(manager: AccessTokenManager, callback: AccessToken.AccessTokenRefreshCallback) { Log.i("Facebook", "token refresh $callback") }
    }
}

object FacebookSdk {
    @JvmStatic fun d(context: Context, applicationId: String) { Log.i("Facebook", "publish install $applicationId") }
}

open class GraphRequestBatch {
    interface OnProgressCallback
}

open class GraphRequest {
    companion object {
        fun a(callbacks: java.util.ArrayList<*>, batch: GraphRequestBatch) { Log.i("Facebook", "batch callbacks ${callbacks.size}") }
    }
}

open class ProgressOutputStream {
    companion object {
        @JvmStatic fun a(callback: GraphRequestBatch.OnProgressCallback, stream: ProgressOutputStream) { Log.i("Facebook", "progress $callback") }
    }
}
