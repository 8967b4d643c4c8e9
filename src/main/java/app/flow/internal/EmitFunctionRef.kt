package app.flow.internal

import xh.i_2

/**
 * Unbound reference to [i_2.emit]; invoked with the collector, the value and the continuation.
 */
val emitFunction = i_2::emit
