// Stand-ins for the analytics consent pieces: consent purposes, where a consent value came from
// (one code character each), the content info wrapper, and the measurement logger.
package shared

import android.util.Log
import android.view.ContentInfo

enum class ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

enum class ConsentSource(val code: Char) { UNSET('-'), API('a'), MANIFEST('m'), INITIALIZATION('i'), TCF('t') }

class ContentInfoImpl(@JvmField val info: ContentInfo)

class LogHandler(@JvmField val owner: Any?)

class ServiceCore(@JvmField val logger: Logger) {
    class Logger {
        @JvmField val debug = Level(Log.DEBUG)
        @JvmField val info = Level(Log.INFO)
        @JvmField val verbose = Level(Log.VERBOSE)
        @JvmField val error = Level(Log.ERROR)
        @JvmField val onHeapError = Level(Log.ERROR)
        @JvmField val packedError = Level(Log.ERROR)
        @JvmField val warning = Level(Log.WARN)
        @JvmField val onHeapWarning = Level(Log.WARN)
        @JvmField val packedWarning = Level(Log.WARN)
    }

    /** Logs a message with up to three values at one priority. */
    class Level(private val priority: Int) {
        fun d(msg: String) = log(msg)
        fun e(a: Any?, msg: String) = log(msg, a)
        fun f(a: Any?, msg: String, b: Any?) = log(msg, a, b)
        fun g(msg: String, a: Any?, b: Any?, c: Any?) = log(msg, a, b, c)
        private fun log(msg: String, vararg values: Any?) {
            Log.println(priority, "ServiceCore", if (values.isEmpty()) msg else msg + ": " + values.joinToString())
        }
    }

    companion object {
        @JvmStatic
        fun checkInitialized(logger: Logger?) {
            checkNotNull(logger) { "Component not created" }
        }
    }
}
