// Play services' handler executor (obfuscated): runs each task on the main looper.
package com.google.android.gms.common.api.internal

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class n_2(private val handler: Handler = Handler(Looper.getMainLooper())) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
