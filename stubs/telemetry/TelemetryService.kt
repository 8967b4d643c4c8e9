// Stand-ins for the Google Play services telemetry client and its binder service: the interface
// token (c) and the binder (b) that a telemetry log is sent through.
package telemetry

import android.os.IBinder

interface TelemetryClient {
    fun getService(): Any
}

class TelemetryService(@JvmField val b: IBinder, @JvmField val c: String)
