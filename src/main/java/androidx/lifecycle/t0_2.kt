/*
 * Factory that ignores the requested class and extras, always returning a new x0_2.
 */
package androidx.lifecycle

class t0_2 : f1_2 {
    override fun b(modelClass: kotlin.jvm.internal.f_2, extras: t1.c_2): c1 {
        return x0_2()
    }
}
