/*
 * Coroutine scope whose context is tied to lifecycle a. The context element under uh.v_2.b gets
 * b(null) at construction if a is already DESTROYED, and again when an event finds a at or below
 * DESTROYED.
 */
package androidx.lifecycle

/**
 * Coroutine scope bound to a lifecycle; its job is cancelled once the lifecycle
 * reaches the destroyed state.
 */
class s_2(
    @JvmField val a: q_2,
    coroutineContext: bh.k,
) : v_2, uh.w_2 {

    @JvmField
    val b: bh.k = coroutineContext

    init {
        if ((this.a as z_2).d == p_2.DESTROYED) {
            (coroutineContext.l(uh.v_2.b) as uh.w0_2?)?.b(null)
        }
    }

    override fun d(source: x_2, event: o_2) {
        val lc = this.a
        // At or below DESTROYED, lc.b(this) runs before the context element gets b(null). Above
        // DESTROYED, events change nothing.
        if ((lc as z_2).d <= p_2.DESTROYED) {
            lc.b(this)
            (this.b.l(uh.v_2.b) as uh.w0_2?)?.b(null)
        }
    }

    override fun n(): bh.k {
        return b
    }
}
