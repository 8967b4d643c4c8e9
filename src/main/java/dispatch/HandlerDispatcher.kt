package dispatch

import android.os.Handler

/**
 * Runs posted work on [handler]'s thread.
 */
class HandlerDispatcher(@JvmField val handler: Handler)
