// Stand-in for Google's User Messaging Platform consent SDK (not served): the consent info update
// always succeeds, no consent form is required, and ads may be requested.
package com.google.android.ump

import android.app.Activity
import android.content.Context

class FormError(val errorCode: Int, val message: String)

class ConsentDebugSettings private constructor(val testDeviceHashedIds: List<String>) {
    class Builder(context: Context) {
        private val ids = ArrayList<String>()
        fun addTestDeviceHashedId(id: String) = apply { ids += id }
        fun build() = ConsentDebugSettings(ids)
    }
}

class ConsentRequestParameters private constructor(val consentDebugSettings: ConsentDebugSettings?) {
    class Builder {
        private var debug: ConsentDebugSettings? = null
        fun setConsentDebugSettings(settings: ConsentDebugSettings?) = apply { debug = settings }
        fun build() = ConsentRequestParameters(debug)
    }
}

class ConsentInformation internal constructor() {
    fun interface OnConsentInfoUpdateSuccessListener { fun onConsentInfoUpdateSuccess() }
    fun interface OnConsentInfoUpdateFailureListener { fun onConsentInfoUpdateFailure(formError: FormError) }

    /** NOT_REQUIRED once the update has run, UNKNOWN before. */
    var consentStatus = UNKNOWN; private set

    fun requestConsentInfoUpdate(
        activity: Activity, params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener, onFailure: OnConsentInfoUpdateFailureListener
    ) {
        activity.runOnUiThread { consentStatus = NOT_REQUIRED; onSuccess.onConsentInfoUpdateSuccess() }
    }

    fun canRequestAds() = consentStatus == NOT_REQUIRED
    fun isConsentFormAvailable() = false

    companion object {
        const val UNKNOWN = 0
        const val NOT_REQUIRED = 1
    }
}

/** Never handed out by this stand-in, since no form is ever required. */
class ConsentForm private constructor() {
    fun interface OnConsentFormDismissedListener { fun onConsentFormDismissed(formError: FormError?) }
    fun show(activity: Activity, listener: OnConsentFormDismissedListener) = listener.onConsentFormDismissed(null)
}

object UserMessagingPlatform {
    fun interface OnConsentFormLoadSuccessListener { fun onConsentFormLoadSuccess(consentForm: ConsentForm) }
    fun interface OnConsentFormLoadFailureListener { fun onConsentFormLoadFailure(formError: FormError) }

    private val info = ConsentInformation()

    @JvmStatic fun getConsentInformation(context: Context) = info

    /** No form is required: the dismissed listener hears at once, without an error. */
    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) =
        activity.runOnUiThread { listener.onConsentFormDismissed(null) }
}
