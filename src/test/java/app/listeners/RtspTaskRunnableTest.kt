/*
 * Feeds a request sent by the server to RtspTaskRunnable and reads the session's reply from a
 * loopback socket. The session's message channel is opened on a client socket before the server
 * side is accepted. The request lines go in as a FixedList.
 */
package app.listeners

import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.delegate.TypedDelegate
import callback.ClientHolder
import collect.FixedList
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RtspTaskRunnableTest {
    @Test
    fun aRequestFromTheServerIsAnsweredWith405AndItsCSeq() {
        // Port 0 picks a free port, and a backlog of 1 admits the single client connection.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            val delegate = TypedDelegate(0, null)
            val session = RtspSession(Handler(Looper.getMainLooper()), delegate, delegate, "agent", Uri.parse("rtsp://127.0.0.1:${server.localPort}/a"))
            session.messageChannel.open(Socket(server.inetAddress, server.localPort))
            val peer = server.accept().apply { soTimeout = 5000 }
            // The two empty strings end the header block.
            val lines = listOf("OPTIONS rtsp://127.0.0.1/a RTSP/1.0", "CSeq: 5", "", "")

            RtspTaskRunnable(0, ClientHolder(session), FixedList(lines)).run()

            val reader = BufferedReader(InputStreamReader(peer.getInputStream()))
            // OPTIONS coming from the server is refused with 405, and after the User-Agent header
            // the reply repeats the request's CSeq.
            assertEquals("RTSP/1.0 405 Method Not Allowed", reader.readLine())
            assertEquals(listOf("User-Agent: agent", "CSeq: 5"), listOf(reader.readLine(), reader.readLine()))
            // session.response.statusCode holds 6, one past the request's CSeq of 5.
            assertEquals(6, session.response.statusCode)
            session.close()
            peer.close()
        }
    }
}
