// Stand-in for ExoPlayer's RTSP client (exoplayer-rtsp is not served): the session state that
// RtspTaskRunnable's message handling reads and writes, request sending and the keep-alive, the
// message channel over a socket, and the RTSP text formats (status and request lines, Session,
// Range, RTP-Info and SDP) written from RFC 2326 and RFC 4566.
package app.listeners

import android.net.Uri
import android.os.Handler
import android.util.Base64
import android.util.SparseArray
import app.delegate.TypedDelegate
import callback.ClientHolder
import collect.FixedList
import collect.MediaTrackList
import collect.MultiValueMap
import collect.RtspMethodType
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.Socket
import java.util.concurrent.Executors
import java.util.regex.Pattern
import media.MalformedDataException
import source.SessionInfoListener
import support.HeaderListBuilder
import util.TimeUtil

/**
 * Runs an RTSP session over one socket: start() sends OPTIONS, RtspMessage's sender records each
 * CSeq in pendingRequests, and MessageChannel writes on one thread while another reads whole
 * messages for ClientHolder. It does less than ExoPlayer's RTSP client in authentication, seeking,
 * closing and SDP parsing.
 */
typealias SessionClient = RtspSession
typealias RtspRange = TimeRange

class PendingRequest(@JvmField val method: Int)

class MessageHeaders(builder: HeaderListBuilder) {
    @JvmField val map: MultiValueMap

    init {
        val grouped = LinkedHashMap<String, MutableList<Any?>>()
        for ((name, value) in builder.entries) grouped.getOrPut(name) { ArrayList() }.add(value)
        map = MultiValueMap(collect.KeyedMap(grouped.mapValues { FixedList(it.value) }))
    }

    /** The first value of a header, names compared without case. */
    fun get(name: String): String? =
        map.backingMap.map.entries.firstOrNull { it.key.equals(name, true) }?.value?.firstOrNull() as String?
}

/** A message: status (or method) code, headers and body. The session's sender keeps the session as
 *  its body and the next CSeq as its code. */
class RtspMessage(@JvmField var statusCode: Int, @JvmField val headers: Any?, @JvmField val body: Any?) {
    private var last: RtspMessage? = null

    fun createRequest(method: Int, sessionId: String?, extra: RtspMethodType, uri: Uri): RtspMessage {
        val session = body as RtspSession
        return RtspMessage(method, HeaderListBuilder(session.serverAddress, sessionId, statusCode++), uri)
    }

    fun sendRequest(request: RtspMessage) {
        val session = body as RtspSession
        val builder = request.headers as HeaderListBuilder
        val cseq = builder.entries.first { it.first == "CSeq" }.second.toInt()
        session.pendingRequests.put(cseq, PendingRequest(request.statusCode))
        last = request
        val lines = ArrayList<Any?>()
        lines.add("${RtspMessages.methodName(request.statusCode)} ${request.body} RTSP/1.0")
        for ((name, value) in builder.entries) lines.add("$name: $value")
        lines.add("")
        lines.add("")
        session.responseSink.write(lines)
    }

    /** Sends the last request again with Basic credentials from the URI's user info. */
    fun resendWithAuth() {
        val request = last ?: return
        val session = body as RtspSession
        val userInfo = session.requestUri ?: return
        // This always sends Basic credentials taken from the URI's user info, and parseAuth only
        // trims the challenge. ExoPlayer's client also answers Digest challenges, using the realm
        // and nonce it parses from WWW-Authenticate.
        val retry = createRequest(request.statusCode, session.sessionId, RtspMethodType.UNKNOWN, request.body as Uri)
        (retry.headers as HeaderListBuilder).add("Authorization", "Basic " + Base64.encodeToString(userInfo.toByteArray(), Base64.NO_WRAP))
        sendRequest(retry)
    }
}

class RtspSession(
    @JvmField val handler: Handler,
    @JvmField val delegate: SessionInfoListener,
    @JvmField val timingsDelegate: TypedDelegate,
    @JvmField val serverAddress: String,
    uri: Uri,
) {
    @JvmField val response = RtspMessage(0, null, this)
    @JvmField val pendingRequests = SparseArray<PendingRequest>()
    @JvmField var baseUri: Uri = RtspMessages.parseBaseUri(uri)
    @JvmField var requestUri: String? = RtspMessages.parseRequestUri(uri)
    @JvmField var playState = -1
    @JvmField var sessionId: String? = null
    @JvmField var authAttempted = false
    @JvmField var authChallenge: String? = null
    @JvmField var sdpReceived = false
    @JvmField var sessionStarted = false
    @JvmField var keepAlive: KeepAliveMonitor? = null
    @JvmField var pendingSeekUs = TimeUtil.UNSET
    @JvmField var responseSink = MessageChannel(ClientHolder(this))

    val uri: Uri get() = baseUri
    val listener: TypedDelegate get() = timingsDelegate
    var messageChannel: MessageChannel
        get() = responseSink
        set(value) { responseSink = value }
    var session: String?
        get() = sessionId
        set(value) { sessionId = value }

    /** Connects and asks the server for its methods. */
    fun start() {
        messageChannel.open(createSocket(baseUri))
        playState = 0
        response.sendRequest(response.createRequest(4, sessionId, RtspMethodType.UNKNOWN, baseUri))
    }

    /** Plays from the given position in milliseconds. */
    fun seekTo(positionMs: Long) {
        // This sends PLAY with the new range at once, while ExoPlayer's client first sends PAUSE
        // and plays only after the PAUSE reply.
        val request = response.createRequest(6, sessionId, RtspMethodType.UNKNOWN, baseUri)
        (request.headers as HeaderListBuilder).add("Range", "npt=%.3f-".format(java.util.Locale.US, positionMs / 1000.0))
        response.sendRequest(request)
    }

    fun onSessionStarted() {
        sessionStarted = true
        seekTo(if (pendingSeekUs == TimeUtil.UNSET) 0 else TimeUtil.toMs(pendingSeekUs))
    }

    /**
     * This closes the socket without sending TEARDOWN, which ExoPlayer's client sends for a set-up
     * session before closing.
     */
    fun close() {
        keepAlive?.let { it.handler.removeCallbacks(it) }
        messageChannel.close()
    }

    /**
     * buildTrackList keeps every media section that has a control attribute, while ExoPlayer's
     * client also drops sections whose format it can't play.
     */
    companion object {
        @JvmStatic fun createSocket(uri: Uri) = Socket(uri.host, if (uri.port > 0) uri.port else 554)

        /** A failure while playing goes to the period; before that it fails the session's timeline. */
        @JvmStatic fun handleFailure(session: RtspSession, failure: RtspFailure) {
            if (session.playState == 2) (session.listener.delegate as MediaPeriod).playbackFailure = failure
            else session.delegate.setError(failure.message, failure)
        }

        /** One track a media section that names its control URI, resolved against the base URI. */
        @JvmStatic fun buildTrackList(description: SdpDescription, baseUri: Uri): MediaTrackList =
            MediaTrackList(description.media.mapNotNull { media ->
                media["control"]?.let { TrackInfo(if (it.contains("://")) Uri.parse(it) else baseUri.buildUpon().appendEncodedPath(it).build()) }
            })
    }
}

/** Sends OPTIONS every 30 s while the session plays. */
class KeepAliveMonitor(private val session: RtspSession) : Runnable {
    @JvmField var started = false
    @JvmField val handler: Handler = session.handler

    override fun run() {
        session.response.sendRequest(session.response.createRequest(4, session.sessionId, RtspMethodType.UNKNOWN, session.baseUri))
        handler.postDelayed(this, 30000L)
    }
}

class MessageWriter(@JvmField val output: OutputStream)

/** Writes messages on its own thread and reads each incoming message's lines on another. */
class MessageChannel(private val listener: ClientHolder) {
    private val sender = Executors.newSingleThreadExecutor()
    private var socket: Socket? = null
    private var writer: MessageWriter? = null

    fun open(socket: Socket) {
        this.socket = socket
        writer = MessageWriter(socket.getOutputStream())
        Thread {
            val input = BufferedReader(InputStreamReader(socket.getInputStream(), Charsets.UTF_8))
            try {
                while (true) {
                    val lines = ArrayList<Any?>()
                    var line = input.readLine() ?: break
                    var length = 0
                    while (line.isNotEmpty()) {
                        lines.add(line)
                        if (line.startsWith("Content-Length:", true)) length = line.substringAfter(':').trim().toInt()
                        line = input.readLine() ?: return@Thread
                    }
                    lines.add("")
                    val body = CharArray(length)
                    var read = 0
                    while (read < length) read += input.read(body, read, length - read).takeIf { it > 0 } ?: break
                    lines.addAll(String(body, 0, read).split("\r\n"))
                    listener.onMessage(FixedList(lines))
                }
            } catch (e: java.io.IOException) {
                // the socket was closed
            }
        }.start()
    }

    fun write(lines: List<*>) {
        val w = writer ?: return
        val data = lines.joinToString(RtspMessages.VERSION).toByteArray(Charsets.UTF_8)
        sender.execute(RtspTaskRunnable(w, data, lines))
    }

    fun close() {
        socket?.close()
        sender.shutdown()
    }
}

object RtspMessages {
    const val VERSION = "\r\n"
    @JvmField val PATTERN_RESPONSE: Pattern = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)")
    @JvmField val REQUEST_PATTERN: Pattern = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0")
    @JvmField val PATTERN_SESSION: Pattern = Pattern.compile("([\\w$\\-_.+]+)(?:;\\s?timeout=(\\d+))?")
    private val METHODS = listOf("", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY",
        "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN")

    @JvmStatic fun methodName(method: Int) = METHODS[method]

    /** The method's number; an unknown name throws. */
    @JvmStatic fun validate(name: String): Int = METHODS.indexOf(name).also { require(it > 0) }

    /** The methods of a Public header. */
    @JvmStatic fun parseMethods(header: String?): List<Int> =
        header?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.map { validate(it) } ?: emptyList()

    /** The URI without its user info. */
    @JvmStatic fun parseBaseUri(uri: Uri): Uri {
        val userInfo = uri.encodedUserInfo ?: return uri
        return uri.buildUpon().encodedAuthority(uri.encodedAuthority!!.removePrefix("$userInfo@")).build()
    }

    /** The URI's user info ("user:password"), if any. */
    @JvmStatic fun parseRequestUri(uri: Uri): String? = uri.userInfo

    @JvmStatic fun parseAuth(header: String): String = header.trim()
}

/** A play range in milliseconds; end is unset for a live stream. */
class TimeRange(@JvmField val start: Long, @JvmField val end: Long) {
    companion object {
        @JvmField val DEFAULT = TimeRange(0, TimeUtil.UNSET)
        private val NPT = Pattern.compile("npt[:=]([.\\d]+|now)\\s?-\\s?([.\\d]+)?")

        @JvmStatic @Throws(MalformedDataException::class)
        fun parse(text: String): TimeRange {
            val m = NPT.matcher(text)
            if (!m.matches()) throw MalformedDataException.create(text, null)
            return try {
                val start = if (m.group(1) == "now") 0 else (m.group(1)!!.toDouble() * 1000).toLong()
                val end = m.group(2)?.let { (it.toDouble() * 1000).toLong() } ?: TimeUtil.UNSET
                if (end != TimeUtil.UNSET && end < start) throw MalformedDataException.create(text, null)
                TimeRange(start, end)
            } catch (e: NumberFormatException) {
                throw MalformedDataException.create(text, e)
            }
        }
    }
}

object RtpInfoParser {
    /** One timing an RTP-Info entry: url, and seq and rtptime where given. */
    @JvmStatic @Throws(MalformedDataException::class)
    fun parse(baseUri: Uri, header: String): MediaTrackList = MediaTrackList(header.split(',').map { entry ->
        var url: String? = null
        var seq = -1
        var time = TimeUtil.UNSET
        for (part in entry.trim().split(';')) {
            val name = part.substringBefore('=').trim()
            val value = part.substringAfter('=', "").trim()
            try {
                when (name) {
                    "url" -> url = value
                    "seq" -> seq = value.toInt()
                    "rtptime" -> time = value.toLong()
                }
            } catch (e: NumberFormatException) {
                throw MalformedDataException.create(part, e)
            }
        }
        if (url == null || (seq == -1 && time == TimeUtil.UNSET)) throw MalformedDataException.create(entry, null)
        TrackTiming(if (url.contains("://")) Uri.parse(url) else baseUri.buildUpon().appendEncodedPath(url).build(), time, seq)
    })
}

/** Session-level attributes and the attributes of each media section. */
class SdpDescription(@JvmField val attributes: Map<String, String>, @JvmField val media: List<Map<String, String>>)

/**
 * This keeps only m= and a= lines and checks no other field. ExoPlayer's SessionDescriptionParser
 * also reads and requires fields such as v=, o= and s=, and splits the m= line into media type,
 * port, transport and payload type.
 */
object SdpParser {
    @JvmStatic @Throws(MalformedDataException::class)
    fun parse(text: String): SdpDescription {
        val session = HashMap<String, String>()
        val media = ArrayList<MutableMap<String, String>>()
        for (line in text.split("\r\n", "\n")) {
            if (line.isEmpty()) continue
            if (line.length < 2 || line[1] != '=') throw MalformedDataException.create(line, null)
            val value = line.substring(2)
            when (line[0]) {
                'm' -> media.add(hashMapOf("m" to value))
                'a' -> (media.lastOrNull() ?: session)[value.substringBefore(':')] = value.substringAfter(':', "")
            }
        }
        return SdpDescription(session, media)
    }
}
