// Stand-in for Firebase Remote Config (not served), doing the work locally: defaults come from an
// XML resource (<entry><key/><value/></entry>, as R.xml.remote_config_defaults), and
// fetchAndActivate reads the fetched values from the JSON object file that the system property
// "remoteconfig.file" names. Without that file the fetch fails, as it would offline.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.gson.JsonParser
import org.xmlpull.v1.XmlPullParser
import java.io.File

/**
 * Keeps default and fetched values in memory; the getters look in the active values first, then
 * the defaults, then give "".
 */
class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        private var interval = 43200L
        fun setMinimumFetchIntervalInSeconds(seconds: Long) = apply { interval = seconds }
        fun build() = FirebaseRemoteConfigSettings(interval)
    }
}

class FirebaseRemoteConfigException(message: String) : Exception(message)

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    private val active = HashMap<String, String>()
    var settings = FirebaseRemoteConfigSettings.Builder().build(); private set

    /**
     * The stored interval is never read, so fetches are never throttled, unlike Firebase, which
     * serves cached values until the minimum fetch interval has passed.
     */
    fun setConfigSettingsAsync(s: FirebaseRemoteConfigSettings): Task<Void?> { settings = s; return done(null) }

    /**
     * The XML is parsed on the calling thread, and the returned task is already complete.
     */
    fun setDefaultsAsync(xmlRes: Int): Task<Void?> {
        val parser = FirebaseApp.getInstance().applicationContext.resources.getXml(xmlRes)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> if (tag == "key") key = parser.text.trim()
                    else if (tag == "value" && key != null) synchronized(this) { defaults[key!!] = parser.text }
            }
        }
        return done(null)
    }

    /** Reads the values file and makes them active; true when they changed the active values. */
    fun fetchAndActivate(): Task<Boolean> {
        val source = TaskCompletionSource<Boolean>()
        val path = System.getProperty(FILE_PROPERTY)
        Thread {
            try {
                val file = path?.let(::File)?.takeIf { it.canRead() }
                    ?: throw FirebaseRemoteConfigException("fetch failed: no connection")
                val fetched = JsonParser.parseString(file.readText()).asJsonObject.entrySet().associate { (k, v) ->
                    k to if (v.isJsonPrimitive) v.asString else v.toString()
                }
                val changed = synchronized(this) { (fetched != active).also { active.clear(); active.putAll(fetched) } }
                source.setResult(changed)
            } catch (e: Exception) {
                source.setException(e)
            }
        }.start()
        return source.task
    }

    @Synchronized fun getString(key: String): String = active[key] ?: defaults[key] ?: ""
    /**
     * "t" and "y" give false here, unlike Firebase, which also counts them as true.
     */
    fun getBoolean(key: String) = getString(key).lowercase() in setOf("true", "1", "yes", "on")
    fun getLong(key: String) = getString(key).toLongOrNull() ?: 0L

    private fun <T> done(v: T) = TaskCompletionSource<T>().also { it.setResult(v) }.task

    companion object {
        const val FILE_PROPERTY = "remoteconfig.file"
        private val instance = FirebaseRemoteConfig()
        @JvmStatic fun getInstance() = instance
    }
}
