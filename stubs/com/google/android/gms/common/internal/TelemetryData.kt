// Stand-in for Google Play services' TelemetryData (play-services-base, not served): the
// configuration version and method invocations, written to a parcel.
package com.google.android.gms.common.internal

import android.os.Parcel

class TelemetryData(@JvmField val version: Int, @JvmField val invocations: List<String>?) {
    fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(version)
        parcel.writeStringList(invocations)
    }
}
