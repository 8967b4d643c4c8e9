package app.flow

/**
 * A value read from the data store, with its hash code and the version it was read at.
 */
class DataResult(val value: Any?, val hashCode: Int, version: Int) : FlowOutcome(version)
