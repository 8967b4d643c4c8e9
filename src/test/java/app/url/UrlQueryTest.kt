/*
 * Covers UrlQuery's constructors. With a string and a kind it builds URLs, joins items or prints;
 * with a RemoteTextSource it takes its text from that source.
 */
package app.url

import android.os.RemoteException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.RemoteTextSource

@RunWith(RobolectricTestRunner::class)
class UrlQueryTest {
    @Test
    fun buildsUrlsJoinsAndPrintsByKind() {
        // New parameters are appended after the existing ones with & and are percent-encoded, so
        // the space becomes %20.
        assertEquals("https://host/p?a=1&b=x%20y", UrlQuery("https://host/p?a=1", 0).buildUrl(mapOf("b" to "x y")))
        assertEquals("a, b", UrlQuery(", ", 0).join(listOf("a", "b")))
        // With no separator string, join puts the literal null between items.
        assertEquals("anullb", UrlQuery(0).join(listOf("a", "b")))
        // Kind 5 wraps the text in angle brackets in toString, while getSql returns it bare.
        assertEquals("<x>", UrlQuery("x", 5).toString())
        assertEquals("x", UrlQuery("x", 5).getSql())
    }

    @Test
    fun aFailedRemoteReadLeavesNoText() {
        val query = UrlQuery(object : RemoteTextSource {
            override fun readText(): String? = throw RemoteException("gone")
        })
        // The RemoteException from readText is caught: text stays null and toString prints null.
        assertNull(query.text)
        assertEquals("null", query.toString())
    }
}
