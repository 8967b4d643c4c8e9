package app.flow.internal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Unbound reference to [FlowCollector.emit]; invoked with the collector, the value and the continuation.
 */
val emitFunction = FlowCollector<Any?>::emit
