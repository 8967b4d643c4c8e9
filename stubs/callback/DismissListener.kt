// The dismiss and timestamp callbacks that app.media2.DispatchHolder serves besides the ad listeners.
package callback

interface DismissListener {
    fun dismissAndNotify()
    fun dismiss()
    fun onCleared()
    fun recordTimestamp()
    fun invokeCallback()
}
