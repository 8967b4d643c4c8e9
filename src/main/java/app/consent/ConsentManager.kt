/*
 * Wraps the consent information obtained from UserMessagingPlatform for a context, with a volatile
 * companion slot for a shared instance.
 */
package app.consent

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

class ConsentManager(context: Context) {
    val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)


    companion object {
        @Volatile
        var instance: ConsentManager? = null

    }

}
