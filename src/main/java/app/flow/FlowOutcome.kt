package app.flow

/**
 * The outcome of a data-store read, tagged with the version current when it was read.
 */
open class FlowOutcome(val version: Int)
