package network

import android.content.Context
import app.remote.DramaApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the drama API client on the base URL that the remote config stored in the preferences.
 */
object NetworkHelper {
    const val PREFS_NAME = "V294_Short_Drama_SharePreference"
    const val KEY_BASE_URL = "key_base_url_movie"

    /**
     * Gives null while no base URL has been stored, so callers make no request.
     */
    fun createApi(context: Context, repository: Any?): DramaApi? = create(context, DramaApi::class.java)

    /** One client per base URL: a new URL in the preferences gets a new one. */
    private var retrofit: Retrofit? = null

    fun <T> create(context: Context, service: Class<T>): T? {
        val baseUrl = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getString(KEY_BASE_URL, null)
        if (baseUrl.isNullOrBlank()) return null
        val url = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
        val client = synchronized(this) {
            retrofit?.takeIf { it.baseUrl().toString() == url }
                ?: Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build().also { retrofit = it }
        }
        return client.create(service)
    }
}
