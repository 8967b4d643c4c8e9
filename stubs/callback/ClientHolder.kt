// Renamed listener of the RTSP message channel: it holds the client and hands each received
// message to the client's thread as an RtspTaskRunnable.
package callback

import app.listeners.RtspSession
import app.listeners.RtspTaskRunnable
import collect.FixedList

class ClientHolder(@JvmField val client: RtspSession) {
    fun onMessage(lines: FixedList) {
        client.handler.post(RtspTaskRunnable(0, this, lines))
    }
}
