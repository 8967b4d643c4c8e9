package util

import runtime.Lazy

/** A value the initializer makes once, on first read. */
internal fun <T> lazyValue(initializer: () -> T): Lazy<T> = Lazy(initializer)
