/*
 * Exposes the emit reference cast to a three-argument function type.
 */
package app.flow.internal

val emitRef = emitFunction as (Any?, Any?, Any?) -> Any?
