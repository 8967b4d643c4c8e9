// Stand-in for the Facebook gaming-services dialogs (see com/facebook/Facebook.kt).
package com.facebook.gamingservices

import android.util.Log
import com.facebook.GraphResponse

/**
 * Unlike the Facebook SDK's dialogs, which open gaming-context screens, these three classes show
 * nothing; each response handed on is only logged.
 */
open class ContextChooseDialog {
    companion object { @JvmStatic fun a(dialog: ContextChooseDialog, response: GraphResponse) { Log.i("Facebook", "choose $response") } }
}

open class ContextCreateDialog {
    companion object { @JvmStatic fun a(dialog: ContextCreateDialog, response: GraphResponse) { Log.i("Facebook", "create $response") } }
}

open class ContextSwitchDialog {
    companion object { @JvmStatic fun a(dialog: ContextSwitchDialog, response: GraphResponse) { Log.i("Facebook", "switch $response") } }
}
