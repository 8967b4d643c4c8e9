// Mobile Ads' other internal names that app.core.holder.MultiStateHolder is built from
// (obfuscated): a merged value holder (io0, case 1 the timed rotation queue), two source types
// (la_2, x9_2), a merged callback (re_2, case 7 the loader's), and a pending binder call (zh_2,
// f() finishes it).
package com.google.android.gms.internal.ads

class io0(@JvmField val kind: Int)
interface la_2
interface x9_2
class re_2(@JvmField val kind: Int, @JvmField val target: Any?)

interface zh_2 {
    fun f()
}
