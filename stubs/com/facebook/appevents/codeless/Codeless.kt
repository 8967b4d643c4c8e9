// Stand-in for the Facebook SDK's codeless event listener and view indexer (see com/facebook/Facebook.kt).
package com.facebook.appevents.codeless

import android.os.Bundle
import android.util.Log

object CodelessLoggingEventListener {
    @JvmStatic fun a(parameters: Bundle, eventName: String) { Log.i("Facebook", "codeless event $eventName") }
}

open class ViewIndexer {
    companion object {
        @JvmStatic fun b(indexer: ViewIndexer, task: Any) { Log.i("Facebook", "index task $task") }
        @JvmStatic fun a(tree: String, indexer: ViewIndexer) { Log.i("Facebook", "view tree ${tree.length}") }
    }
}
