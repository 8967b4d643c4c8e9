// Stand-in for the Facebook SDK's on-device model manager: records the downloaded model file that
// is handed to its task handlers (b is an obfuscated member).
package com.facebook.appevents.ml

import android.util.Log
import java.io.File

object ModelManager {
    class TaskHandler {
        companion object {
            fun b(handlers: List<TaskHandler>, file: File) {
                Log.d("ModelManager", "model ${file.name} for ${handlers.size} handlers")
            }
        }
    }
}
