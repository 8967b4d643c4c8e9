/*
 * Exposes the emit reference cast to a three-argument function type.
 */
package app.flow.internal

import kh.q_2

val emitRef = emitFunction as q_2<Any?, Any?, Any?, Any?>
