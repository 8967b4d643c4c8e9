package http.connect

import dj.a0_2
import dj.b0_2
import mi.f0_2
import mi.z_2
import java.io.IOException

/**
 * Opens a connection for the call and continues the chain with an exchange on it.
 */
object ConnectInterceptor : mi.u_2 {
    override fun a(chain: ri.g_2): f0_2 {
        val call = chain.a
        // The call's flags are read under its own lock, so they stay consistent with the writes
        // further down.
        synchronized(call) {
            if (!call.o) {
                throw IllegalStateException("released")
            }
            // If any of these is already set, an exchange was started on this call, and a second
            // one is refused.
            if (call.l || call.k || call.n || call.m) {
                throw IllegalStateException("Check failed.")
            }
        }
        val exchangeFinder = call.g!!
        val connection = exchangeFinder.j()
        val client: z_2 = call.a
        val readTimeout = chain.g
        val streams = connection.h
        val http2Connection = connection.i
        // HTTP/2 connections get their own codec; otherwise timeouts are applied to the socket and its streams
        val codec: ri.e_2 = if (http2Connection != null) {
            ti.r_2(client, connection, chain, http2Connection)
        } else {
            // The read timeout goes on both the socket and its source. The sink gets chain.h.
            connection.e.soTimeout = readTimeout
            val sourceTimeout = (streams.c as b0_2).a.timeout()
            sourceTimeout.g(readTimeout.toLong())
            (streams.d as a0_2).a.timeout().g(chain.h.toLong())
            si.g_2(client, connection, streams)
        }
        val exchange = c4.c_2(call, exchangeFinder, codec)
        call.j = exchange
        call.q = exchange
        // These are set under the same lock as the check above, so a later attempt on this call
        // fails that check.
        synchronized(call) {
            call.k = true
            call.l = true
        }
        // A cancel that arrived during setup stops the call here, after the exchange is already
        // recorded on it.
        if (call.p) {
            throw IOException("Canceled")
        }
        // The chain continues through a copy that carries the new exchange.
        return ri.g_2.a(chain, 0, exchange, null, 61).b(chain.e)
    }
}
