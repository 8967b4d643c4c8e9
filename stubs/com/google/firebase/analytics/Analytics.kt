// Stand-in for Firebase Analytics (not served): it records every event it is given (name and
// parameters) in memory and in the log; nothing leaves the machine.
@file:JvmName("AnalyticsKt")
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.Firebase

class FirebaseAnalytics private constructor() {
    /** Every logged event, oldest first. */
    val events = ArrayList<Pair<String, Bundle?>>()

    fun logEvent(name: String, params: Bundle?) {
        synchronized(events) { events += name to params }
        Log.i("FirebaseAnalytics", "event $name $params")
    }

    companion object {
        @JvmStatic val instance = FirebaseAnalytics()
        @JvmStatic fun getInstance(context: Context) = instance
    }
}

val Firebase.analytics: FirebaseAnalytics get() = FirebaseAnalytics.instance
