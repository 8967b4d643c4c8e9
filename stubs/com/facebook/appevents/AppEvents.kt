// Stand-in for the Facebook SDK's app events (see com/facebook/Facebook.kt): events handed on are
// recorded in the log; nothing is sent.
package com.facebook.appevents

import android.content.Context
import android.util.Log

open class AccessTokenAppIdPair
open class AppEvent
open class SessionEventsState

object AppEventQueue {
    @JvmStatic fun d(pair: AccessTokenAppIdPair, event: AppEvent) { Log.i("Facebook", "event $event") }
    @JvmStatic fun a(pair: AccessTokenAppIdPair, state: SessionEventsState) { Log.i("Facebook", "session events $state") }
}

open class AppEventsLoggerImpl {
    companion object {
        fun b(context: Context, logger: AppEventsLoggerImpl) { Log.i("Facebook", "logger $logger") }
    }
}
