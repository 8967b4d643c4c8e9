// ExoPlayer's VideoFrameReleaseHelper.DisplayHelper, renamed: reports display changes to the
// registered callback until it is unregistered.
package display

import transport.MultiCallback

interface DisplayHelper {
    fun register(callback: MultiCallback)
    fun unregister()
}
