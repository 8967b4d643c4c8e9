// Obfuscated merged continuation of the Play services app-set client. Case 25: a failed client
// task falls back to the ID in the app's own store, held in the DispatchHolder's second.
package continuations

import app.media2.DispatchHolder
import appset.AppSetIdStore
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class AppSetIdContinuation(private val kind: Int, private val target: Any?) : Continuation<AppSetIdInfo, Task<AppSetIdInfo>> {
    override fun then(task: Task<AppSetIdInfo>): Task<AppSetIdInfo> =
        if (task.isSuccessful) task else ((target as DispatchHolder).second as AppSetIdStore).getAppSetIdInfo()
}
