/*
 * Ties the entry named a to a lifecycle. Attaching adds it to the lifecycle and registers a
 * provider under a. ON_DESTROY clears c, so the entry can be attached again.
 */
package androidx.lifecycle

class s0_2(@JvmField val a: String, @JvmField val b: r0) : v_2, AutoCloseable {
    @JvmField
    var c: Boolean = false

    fun b(registry: j2.d_2, lifecycle: q_2) {
        // A second attach before ON_DESTROY throws IllegalStateException.
        check(!this.c) { "Already attached to lifecycleOwner" }
        this.c = true
        lifecycle.a(this)

        val provider = b.a.e as e.g_2
        registry.c(this.a, provider)
    }

    override fun close() {}

    override fun d(source: x_2, event: o_2) {
        if (event == o_2.ON_DESTROY) {
            this.c = false
            source.lifecycle.b(this)
        }
    }
}
