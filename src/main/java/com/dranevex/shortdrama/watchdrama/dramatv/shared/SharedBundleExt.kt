/*
 * Reads a Parcelable extra from an Intent, using the class-typed getParcelableExtra on API 33
 * (Tiramisu) and later and the deprecated untyped form on older versions.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.shared

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
@Suppress("DEPRECATION")
fun <T : Parcelable> Intent.getParcelableExtraCompat(key: String, clazz : Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, clazz)
    } else {
        getParcelableExtra<T>(key)
    }
}
