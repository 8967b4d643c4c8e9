// Obfuscated name of a coroutine worker's result future: a.h(value) completes it.
package z2

import java.util.concurrent.CompletableFuture

class h_2 {
    class Future : CompletableFuture<Any?>() {
        fun h(value: Any?) = complete(value)
    }

    @JvmField val a = Future()
}
