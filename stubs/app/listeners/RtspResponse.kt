// Stand-in for an RTSP response message: its status code, headers and body.
package app.listeners

class RtspResponse(@JvmField val status: Int, @JvmField val headers: Map<String, String>, @JvmField val body: String)
