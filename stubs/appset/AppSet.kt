// Stand-in for the Play services app-set ID client and its on-device store (GMS internals,
// renamed): there are no Play services to ask, so the client's task fails; the store keeps an
// app-scoped ID in this app's preferences.
package appset

import android.content.Context
import availability.ApiAvailability
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.UUID

class AppSetClient(private val context: Context, private val availability: ApiAvailability) {
    fun getAppSetIdInfo(): Task<AppSetIdInfo> =
        TaskCompletionSource<AppSetIdInfo>().apply { setException(IllegalStateException("Play services are not available")) }.task
}

class AppSetIdStore(context: Context) {
    private val prefs = context.getSharedPreferences("appset", Context.MODE_PRIVATE)

    /** The app-scoped ID (scope 1), made once and then kept. */
    @Synchronized
    fun getAppSetIdInfo(): Task<AppSetIdInfo> {
        val id = prefs.getString("app_set_id", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("app_set_id", it).apply() }
        return TaskCompletionSource<AppSetIdInfo>().apply { setResult(AppSetIdInfo(id, 1)) }.task
    }

    companion object {
        @JvmField var instance: AppSetIdStore? = null
    }
}
