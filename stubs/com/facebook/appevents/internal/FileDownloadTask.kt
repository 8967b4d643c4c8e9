// Stand-in for the Facebook SDK's model-file download task: only its completion callback type.
package com.facebook.appevents.internal

import java.io.File

class FileDownloadTask {
    fun interface Callback {
        fun onComplete(file: File)
    }
}
