// Stand-in for Google datatransport's CCT HTTP response, renamed: status, redirect and wait time.
package backend

import java.net.URL

class HttpResponse(@JvmField val code: Int, @JvmField val redirectUrl: URL?, @JvmField val waitMillis: Long)
