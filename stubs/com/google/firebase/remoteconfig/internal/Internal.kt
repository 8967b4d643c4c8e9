// Stand-in for Firebase Remote Config internals (see ../FirebaseRemoteConfig.kt): the fetched
// values and the fetch answer that the app's callbacks hand on.
package com.google.firebase.remoteconfig.internal

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

open class ConfigContainer(val values: Map<String, String> = emptyMap())

open class ConfigFetchHandler {
    open class FetchResponse
    companion object {
        /** A finished task holding the fetched values. */
        @JvmStatic fun b(response: FetchResponse, container: ConfigContainer?): Task<ConfigContainer?> =
            TaskCompletionSource<ConfigContainer?>().also { it.setResult(container) }.task
    }
}
