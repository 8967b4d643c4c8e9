// Renamed Hilt Contexts: getApplication(context) is the application behind a context.
package contexts

import android.app.Application
import android.content.Context
import android.content.ContextWrapper

object AppContexts {
    @JvmStatic
    fun getApplication(context: Context): Application {
        var c: Context? = context
        while (c !is Application) {
            c = (c as? ContextWrapper)?.baseContext ?: throw IllegalStateException("No application behind $context")
        }
        return c
    }
}
