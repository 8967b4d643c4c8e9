// Mobile Ads' bundled Guava list-building helpers (obfuscated), handed on to Guava: the empty list
// (o41.b), a list of the first count items (o41.p), the builder's capacity growth (j41.d) and the
// non-negative check (kr1.x).
package com.google.android.gms.internal.ads

import com.google.common.collect.ImmutableList

object o41 {
    @JvmField val b: ImmutableList<*> = ImmutableList.of<Any>()

    @JvmStatic
    fun p(count: Int, items: Array<Any?>): ImmutableList<*> = ImmutableList.copyOf(items.copyOf(count).map { it!! })
}

object j41 {
    /** The capacity to grow an array of oldCapacity to, so that it holds at least minCapacity. */
    @JvmStatic
    fun d(oldCapacity: Int, minCapacity: Int): Int {
        if (minCapacity < 0) throw AssertionError("cannot store more than MAX_VALUE elements")
        var capacity = oldCapacity + (oldCapacity shr 1) + 1
        if (capacity < minCapacity) capacity = Integer.highestOneBit(minCapacity - 1) shl 1
        return if (capacity < 0) Int.MAX_VALUE else capacity
    }
}

object kr1 {
    @JvmStatic
    fun x(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }
}
