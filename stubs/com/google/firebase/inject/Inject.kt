// Stand-in for Firebase component injection types (not served).
package com.google.firebase.inject

fun interface Provider<T> { fun get(): T }

interface Deferred<T> {
    fun interface DeferredHandler<T> { fun handle(provider: Provider<T>?) }
}
