// Obfuscated kotlinx.coroutines main-dispatcher loader: a is the main dispatcher.
package zh

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object n_2 {
    @JvmField
    val a: MainCoroutineDispatcher = Dispatchers.Main
}
