// Obfuscated name of kotlinx.coroutines' Dispatchers as the app reads it: c is the IO dispatcher.
package bi

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object d_2 {
    @JvmField val c: CoroutineDispatcher = Dispatchers.IO
}
