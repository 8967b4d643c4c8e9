// Stand-in for Google Mobile Ads' settings manager and its start-up pieces, obfuscated names (see
// com.google.android.gms.ads.Ads.kt): i2_2.d() is the manager; start-up (c()) marks the SDK ready
// at once, as the stand-in has no service, and tells the queued listeners (i2_2.java).
package b9

import android.content.Context
import com.google.android.gms.internal.ads.lk

/** The service's start-up listener for the manager. */
class h2_2(@JvmField val kind: Int, @JvmField val manager: i2_2)

/** Runs the manager's start-up on an executor. */
class g2_2(@JvmField val manager: i2_2, @JvmField val kind: Int) : Runnable {
    override fun run() = manager.c()
}

/** The ad preloader of one format. */
class f2_2(@JvmField val context: Context, @JvmField val format: v8.b_2)

/** The settings: e.c reads a flag's value. */
object s_2 {
    class Flags {
        fun a(flag: lk): Any = flag.q()
    }
    class Settings {
        @JvmField val c = Flags()
    }
    @JvmField val e = Settings()
}
