/*
 * Runs ConnectInterceptor inside a chain whose next interceptor records the chain it receives and
 * returns a fixed response. The first test expects it to open one exchange on the call and pass it
 * on. It also expects the chain's 1500 and 2500 ms timeouts on the connection, and a failure on a
 * second run on the same call. The second test expects a canceled call to throw IOException before
 * the next interceptor runs.
 */
package http.connect

import java.io.IOException
import java.net.Socket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import qi.RealConnection

class ConnectInterceptorTest {
    private val connection = RealConnection(Socket(), null)
    private val call = o_2(mi.z_2()).apply { g = qi.h_2 { connection } }
    private var seen: ri.g_2? = null
    private val response = mi.f0_2()
    private val chain = ri.g_2(call, listOf(ConnectInterceptor, mi.u_2 { seen = it; response }), 0, null, "request", 1500, 2500)

    @Test
    fun opensOneExchangeAndProceedsWithIt() {
        assertSame(response, ConnectInterceptor.a(chain))
        val exchange = seen!!.exchange
        assertSame(exchange, call.j)
        assertTrue(exchange.codec is si.g_2)
        assertEquals(1500, connection.e.soTimeout)
        assertEquals(2500L, (connection.h.d as dj.a0_2).a.timeout().millis)
        // The same call cannot open a second exchange; the failure carries Kotlin's default check
        // message.
        val second = runCatching { ConnectInterceptor.a(chain) }.exceptionOrNull()
        assertEquals("Check failed.", second?.message)
    }

    @Test
    fun aCallCanceledDuringSetUpStopsThere() {
        call.p = true
        val failure = runCatching { ConnectInterceptor.a(chain) }.exceptionOrNull()
        assertTrue(failure is IOException)
        assertEquals(null, seen)
    }
}
