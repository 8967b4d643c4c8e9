// Stand-in for Firebase Crashlytics' user metadata (see ../Crashlytics.kt): b records the rollouts.
package com.google.firebase.crashlytics.internal.metadata

import android.util.Log

open class UserMetadata {
    companion object {
        @JvmStatic fun b(metadata: UserMetadata, rollouts: List<*>) { Log.i("Crashlytics", "rollouts ${rollouts.size}") }
    }
}
