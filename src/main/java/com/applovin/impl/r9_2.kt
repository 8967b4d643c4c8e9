package com.applovin.impl

import ads.loader.AdLoaderFactory
import android.app.Activity
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * The splash's consent step: once the consent information is up to date, the form is shown when
 * one is required, then onDone runs; an update or form error goes to onError with its code.
 */
class r9_2(
    val onError: (Any?) -> Any?,
    val factory: AdLoaderFactory,
    val activity: Activity,
    val onDone: (Any?) -> Unit
) {
    fun showFormIfRequired() = UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { error ->
        if (error != null) onFormError(error) else onDone(null)
    }

    fun onFormError(error: FormError) {
        onError(error.errorCode)
    }
}
