/*
 * Each method of DispatchHandler picks its branch from kind, a value fixed at construction. One
 * instance can thus act as a container factory, a d1_2 callback, a filter and scorer of codec
 * entries, a Bundle reader and a forwarder to a q2.s_2 target. No method writes any field, so a
 * given kind takes the same branch on every call. Arguments are cast without checks, so a caller
 * passing the wrong type for a branch gets a ClassCastException.
 */
package app.media

import android.os.Bundle
import bc.a1_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.util.FlagSet
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import t7.r0
import t7.z0_2
import u6.d1_2
import u6.e0_2

/**
 * Callback shared by several player, codec and bundle interfaces; [kind] selects the behaviour.
 */
class DispatchHandler(@JvmField val kind: Int) : g6.h_2, jc.o_2, l7.n_2, l7.r_2, u6.e_2, q2.t_2, q7.a_2, r8.i_2, r8.h_2 {

    /**
     * The c7.e_2 argument is discarded and the instance is fixed at kind 27, which takes the
     * fallback branch of every when below.
     */
    constructor(ignored: c7.e_2) : this(27)

    /**
     * Each call builds a new empty container; any kind outside 1 to 8 yields an ArrayDeque.
     */
    override fun i(): Any = when (kind) {
        // Kinds 2 to 5 give maps, 6 a list, and 7 and 8 sets; the TreeMap and TreeSet order their
        // entries by natural ordering, so inserting a non-Comparable entry throws
        // ClassCastException.
        1 -> jc.n_2(true)
        2 -> LinkedHashMap<Any, Any>()
        3 -> TreeMap<Any, Any>()
        4 -> ConcurrentHashMap<Any, Any>()
        5 -> ConcurrentSkipListMap<Any, Any>()
        6 -> ArrayList<Any>()
        7 -> LinkedHashSet<Any>()
        8 -> TreeSet<Any>()
        else -> ArrayDeque<Any>()
    }

    override
    fun invoke(o: Any) {
        when (kind) {
            // For 28 the target gets a release-timeout error with code 1003; every other kind
            // calls r() instead.
            28 -> (o as d1_2)
                .c(u6.k(2,
                    androidx.fragment.app.g0_2(
                        "Player release timed out.", 0
                    ), 1003
                )
                )
            else -> ((o as d1_2)
                .r()
                )
        }
    }

    override
    /**
     * Every kind wraps the FlagSet in Player.Events and hands it to h of the d1_2 target.
     */
    fun d(o: Any, flags: FlagSet) {
        (o as d1_2).h(Player.Events(flags))
    }

    /**
     * Returns false for every kind and every input.
     */
    override fun e(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) = false

    @Throws(MediaCodecUtil.DecoderQueryException::class)
    override fun f(mimeType: String, firstFlag: Boolean, secondFlag: Boolean): List<l7.k> {
        // Kind 10 returns the lookup result unfiltered.
        return when (kind) {
            10 -> l7.s_2.d(mimeType, firstFlag, secondFlag)
            else -> {
                // Prefer software decoders; fall back to the full list when none match.
                val decoderInfos: List<l7.k> = l7.s_2.d(mimeType, firstFlag, secondFlag)
                // An entry is kept when its a, lowercased with Locale.ROOT, passes sh.q_2.U
                // against one of the two lowercase prefixes, so the case of a does not affect the
                // test.
                val softwareDecoders = ArrayList<l7.k>()
                for (decoderInfo in decoderInfos) {
                    val lowerCase = decoderInfo.a.lowercase(Locale.ROOT)
                    if (sh.q_2.U(
                            lowerCase,
                            "omx.google.",
                            false
                        ) || sh.q_2
                            .U(
                                lowerCase,
                                "c2.android.",
                                false
                            )) {
                        softwareDecoders.add(decoderInfo)
                    }
                }
                val preferred = yg.m_2.a0(softwareDecoders)
                // When preferred is empty the full list from l7.s_2.d is returned instead.
                if (preferred.isEmpty()) {
                    decoderInfos
                } else preferred
            }
        }
    }

    override
    /**
     * Names are compared case-sensitively here: "OMX.google.mp3.decoder" scores 1 and
     * "omx.google.mp3" scores 0. Outside kind 11 only the "OMX.google" prefix counts, so
     * "c2.android.aac.decoder" scores 1 under kind 11 but 0 otherwise.
     */
    fun b(o: Any) = when (kind) {
        11 -> {
            val decoderName = (o as l7.k).a
            when {
                (decoderName.startsWith(
                    "OMX.google",
                    false
                ) || decoderName.startsWith
                    ("c2.android",
                        false)) -> 1
                (r8.w_2.a < 26 && decoderName == "OMX.MTK.AUDIO.DECODER.RAW") -> -1
                else -> 0
            }
        }
        else -> if ((o as l7.k)
                .a
                .startsWith("OMX.google", false)) 1 else 0
    }

    override
    /**
     * Keys are small integers in base 36, so Integer.toString(0, 36) is "0" and
     * Integer.toString(3, 36) is "3". For kind 23, missing ints read as -1 and a missing byte
     * array reads as null.
     */
    fun c(bundle: Bundle): Bundleable = when (kind) {
        23 -> {
            s8.b_2(
                bundle.getInt(Integer.toString(0, 36), -1),
                bundle.getByteArray(Integer.toString(3, 36)),
                bundle.getInt(Integer.toString(1, 36), -1),
                bundle.getInt(Integer.toString(2, 36), -1)
            )
        }
        25 -> {
            val parcelableArrayList = bundle.getParcelableArrayList<Bundle>(Integer.toString(0, 36))
            val formats = if (parcelableArrayList != null) {
                r8.a_2.s(e0_2.H, parcelableArrayList)
            } else a1_2.e
            z0_2(*formats.toArray(arrayOfNulls<e0_2>(0)))
        }
        // Each item is stored in the builder under its own a; a missing list gives an empty a1_2.e
        // and thus an o8.r_2 with no entries.
        15 -> {
            val parcelableArrayList = bundle.getParcelableArrayList<Bundle>(
                Integer.toString(0, 36))
            var items = a1_2.e
            if (parcelableArrayList != null) {
                items = r8.a_2.s(
                    o8.q_2.c,
                    parcelableArrayList
                )
            }
            val builder = a8.q_2(4)
            for (index in 0 until items.d) {
                val item = items.get(index) as o8.q_2
                builder.k(item.a, item)
            }
            o8.r_2(builder.c())
        }
        16 -> {
            // The nested Bundle under key "0" must be present; without it the !! throws
            // NullPointerException.
            val innerBundle = bundle
                .getBundle(Integer.toString(0, 36))!!
            val parcelableArrayList =
                innerBundle.getParcelableArrayList<Bundle>(
                    Integer.toString(
                        0,
                        36))
            val formats =
                if (parcelableArrayList != null) {
                    r8.a_2.s(e0_2.H, parcelableArrayList)
                } else a1_2.e
            val group = z0_2(*formats.toArray(arrayOfNulls<e0_2>(0)))
            val intArray = bundle.getIntArray(Integer.toString(1, 36))
            // With no int array the single-argument o8.q_2 constructor is used. An empty array
            // gives an empty list, and any other array is passed whole, from 0 to its size, to
            // dc.a_2.
            if (intArray == null) {
                o8.q_2(group)
            } else {
                val indices: List<Int> = if (intArray.isEmpty()) {
                    Collections.emptyList()
                } else dc.a_2(intArray, 0, intArray.size)
                o8.q_2(group, indices)
            }
        }
        else -> {
            val parcelableArrayList = bundle.getParcelableArrayList<Bundle>(
                Integer.toString(0, 36))
            val groups = if (parcelableArrayList != null) r8.a_2.s(
                z0_2.d,
                parcelableArrayList
            ) else a1_2.e
            t7.a1_2(*groups.toArray(arrayOfNulls<z0_2>(0)))
        }
    }

    override
    /**
     * Kinds 17, 18 and 19 pass arg to b, e and f of the target. Kind 20 calls a(), and every other
     * kind, including 27 from the secondary constructor, calls d().
     */
    fun a(target: q2.s_2, arg: q2.u_2, flag: Boolean) {
        when (kind) {
            17 -> {
                target
                    .b(arg)
            }
            18 -> {
                target
                    .e(arg)
            }
            19 -> {
                target.f(
                    arg)
            }
            20 -> target
                .a()
            else -> target.d()
        }
    }

    override fun g(exception: Exception) {

    }

    /**
     * Throws ClassCastException when o is not an r0 and NullPointerException when its b is null;
     * otherwise it returns with no effect.
     */
    fun checkFieldNotNull(o: Any) {
        (o as r0).b!!
    }
}
