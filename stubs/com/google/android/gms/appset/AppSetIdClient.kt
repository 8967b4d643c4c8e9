// Stand-in for the Play services app-set ID API (not served): the client type the app's
// merged holder implements.
package com.google.android.gms.appset

import com.google.android.gms.tasks.Task

class AppSetIdInfo(val id: String, val scope: Int)

interface AppSetIdClient {
    fun getAppSetIdInfo(): Task<*>
}
