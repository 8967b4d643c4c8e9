/*
 * Outcome variant pairing a version with the Throwable caught during a load.
 */
package app.flow

public class ErrorResult(version: Int, public val readException: Throwable) : FlowOutcome(version)
