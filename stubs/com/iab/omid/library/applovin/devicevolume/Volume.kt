// Stand-ins for OMID's device-volume pieces (bundled in AppLovin's SDK): b_2 makes the volume
// calculator, e_2 builds the observer d_2, which reports the media volume (0..1) to the listener
// c_2 when started and whenever system settings change.
package com.iab.omid.library.applovin.devicevolume

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.provider.Settings

interface c_2 {
    fun a(volume: Float)
}

class b_2 {
    fun a(): Any = VolumeCalculator()
}

class VolumeCalculator {
    fun volume(context: Context): Float {
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        return if (max <= 0) 0f else audio.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / max
    }
}

class e_2 {
    fun a(handler: Handler, context: Context, calculator: Any, listener: c_2) =
        d_2(handler, context, calculator as VolumeCalculator, listener)
}

class d_2(handler: Handler, val context: Context, val calculator: VolumeCalculator, val listener: c_2) :
    ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) = listener.a(calculator.volume(context))

    fun c() {
        context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, this)
        onChange(false)
    }

    fun d() = context.contentResolver.unregisterContentObserver(this)
}
