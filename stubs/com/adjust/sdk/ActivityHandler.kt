// Stand-in for the Adjust SDK's activity handler and the settings it is handed (see Adjust.kt):
// each hand-on records what it is given in the log.
package com.adjust.sdk

import android.util.Log

class AdjustConfig
class AdjustThirdPartySharing

class ActivityHandler {
    companion object {
        @JvmStatic fun U(sharing: AdjustThirdPartySharing, handler: ActivityHandler) { Log.i("Adjust", "third-party sharing $sharing") }
        @JvmStatic fun g(handler: ActivityHandler, config: AdjustConfig) { Log.i("Adjust", "config $config") }
    }
}
