// Obfuscated kotlinx.coroutines name: d_2.c is Dispatchers.IO.
package bi

import kotlinx.coroutines.Dispatchers

object d_2 {
    @JvmField val c = Dispatchers.IO
}
