/*
 * Serves as one multi-role holder whose role is fixed by the constructor that sets kind, and that
 * constructor decides what primary, secondary, owner and active hold. Each method casts those
 * fields to the types its role expects, so a method called on an instance of another kind fails
 * with a ClassCastException. The roles include a cache-entry editor (kinds 0 and 8), per-slot
 * change tracking (6), spatializer state (5), a lazily loaded keyed string (12), HTTP exchange
 * steps (9) and an output wrapper that caches type-3 results per id (1).
 */
package app.core.holder

import android.content.Context
import android.media.AudioManager
import android.opengl.Matrix
import android.os.Binder
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import app.media2.DispatchHolder
import app.ui.callback.ViewCallback
import cache.CacheEditor
import com.google.android.gms.internal.ads.aa_2
import com.google.android.gms.internal.ads.az1
import com.google.android.gms.internal.ads.bz1
import com.google.android.gms.internal.ads.cz
import com.google.android.gms.internal.ads.ei_2
import com.google.android.gms.internal.ads.fz1
import com.google.android.gms.internal.ads.gz1
import com.google.android.gms.internal.ads.io0
import com.google.android.gms.internal.ads.iz1
import com.google.android.gms.internal.ads.j41
import com.google.common.collect.ImmutableList
import com.google.android.gms.internal.ads.kr1
import com.google.android.gms.internal.ads.l2_2
import com.google.android.gms.internal.ads.la_2
import com.google.android.gms.internal.ads.o41
import com.google.android.gms.internal.ads.re_2
import com.google.android.gms.internal.ads.t2_2
import com.google.android.gms.internal.ads.u6_2
import com.google.android.gms.internal.ads.w6_2
import com.google.android.gms.internal.ads.x1_2
import com.google.android.gms.internal.ads.x9_2
import com.google.android.gms.internal.ads.zh_2
import com.google.android.gms.internal.ads.b_2
import okio.Sink
import okio.Path
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketException
import java.util.Arrays
import java.util.Objects
import kotlin.math.sqrt
import mi.e0_2
import oi.i_2
import http.connect.o_2
import http.connect.p_2
import t4.l_2
import va.y0_2
import x9.x_2

// kind tells which constructor built this instance and so what primary, secondary and owner hold.
class MultiStateHolder private constructor(
    val kind: Int,
    var primary: Any?,
    var secondary: Any?,
    var owner: Any?,
    var active: Boolean
) : x1_2, iz1, CacheEditor {

    /**
     * Kind 3: secondary holds the context and owner is a fresh lock object, which closeAndClear
     * synchronizes on while it clears primary.
     */
    constructor(context: Context) : this(3, null, context, Any(), false)
    /**
     * Kind 4 serves b: primary and secondary feed the shared bz1, owner is the per-index int
     * array, and active is the flag each built item receives.
     */
    constructor(config: b_2, factory: fz1, enabled: Boolean, values: IntArray) : this(4, config, factory, values, enabled)
    constructor(source: la_2) : this(2, null, null, source, false)
    constructor(target: Any?, handler: x9_2) : this(2, target, handler, null, false)
    /**
     * Kind 1: the SparseArray in owner caches, by id, the w6_2 wrappers that L creates for type 3.
     */
    constructor(output: x1_2, factory: u6_2) : this(1, output, factory, SparseArray<Any>(), false)
    /**
     * Kind 12: primary is the key, secondary caches the value, and active records whether the
     * value has been loaded from the store.
     */
    constructor(store: y0_2, key: String?) : this(12, key, null, store, false) { x_2.e(key) }

    constructor(context: Context?, config: b_2, skip: Boolean?) : this(5, null, null, null, false) {
        var audioManager: AudioManager? = null
        // Spatializer state is set up only when the context is non-null, cz.c returns an
        // AudioManager and skip is null or false; in every other case all four fields stay null or
        // false.
        if (context != null && cz.c(context).also { audioManager = it } != null && (skip == null || !skip)) {
            val spatializer = audioManager!!.spatializer
            primary = spatializer
            active = spatializer.immersiveAudioLevel != 0
            val listener = gz1(this, config)
            owner = listener
            // The handler is bound to the calling thread's Looper, so running this constructor on
            // a thread without a Looper throws from requireNonNull.
            val handler = Handler(Objects.requireNonNull(Looper.myLooper()))
            secondary = handler
            // This Android API takes an Executor, so aa_2(handler, 2) is passed as the executor
            // that delivers state changes to the gz1 listener.
            spatializer.addOnSpatializerStateChangedListener(aa_2(handler, 2), listener)
        } else {
            primary = null
            active = false
            secondary = null
            owner = null
        }
    }

    /**
     * Kind 11: primary and secondary are two 16-element float arrays, the size of a 4x4 matrix.
     */
    constructor() : this(11, FloatArray(16), FloatArray(16), io0(1), false)
    constructor(call: o_2?, finder: qi.h_2, codec: ri.e_2?) : this(9, call, finder, codec, false)
    constructor(host: u9.h_2, loader: l_2) : this(10, loader, host, null, false) { owner = re_2(7, this) }
    constructor(context: Context, name: String?, callback: SupportSQLiteOpenHelper.Callback, flag: Boolean) : this(7, context, name, callback, flag)
    /**
     * Kind 6: parallel arrays of the given size hold the counts, the last seen positivity of each
     * count and the output flags.
     */
    constructor(size: Int) : this(6, LongArray(size), BooleanArray(size), IntArray(size), false)
    /**
     * Kind 0: a written-flags array is made only for an entry that is not yet readable; a readable
     * entry leaves secondary null.
     */
    constructor(cache: DiskLruCache, entry: CacheEntry) : this(
        0, entry, if (entry.readable) null else BooleanArray(cache.valueCount), cache, false
    )
    /**
     * Kind 8 uses the same rule as kind 0, with a fixed array of two flags when entry.e is false.
     */
    constructor(cache: oi.h_2, entry: oi.d_2) : this(
        8, entry, if (entry.e) null else BooleanArray(2), cache, false
    )

    /**
     * Forwards the call, then, if any non-type-3 request has been seen, sets i on every cached
     * wrapper.
     */
    override fun F1() {
        (primary as x1_2).F1()
        if (active) {
            val sparse = owner as SparseArray<*>
            for (index in 0 until sparse.size()) {
                (sparse.valueAt(index) as w6_2).i = true
            }
        }
    }
    /**
     * Any type other than 3 is passed straight through and sets active, which F1 later reads. For
     * type 3 the first request for an id wraps output.L(id, 3) with the u6_2 in secondary, and
     * every later request for that id returns the same wrapper.
     */
    override fun L(id: Int, type: Int): t2_2 {
        val output = primary as x1_2
        if (type != 3) {
            active = true
            return output.L(id, type)
        }
        @Suppress("UNCHECKED_CAST")
        val sparse = owner as SparseArray<w6_2>
        val existing = sparse[id]
        if (existing != null) {
            return existing
        }
        val created = w6_2(output.L(id, 3), secondary as u6_2)
        sparse.put(id, created)
        return created
    }
    override fun U(output: l2_2) {
        (primary as x1_2).U(output)
    }

    /**
     * Builds one az1 for each position below group.a, passing supports[position] and the current
     * active flag, and sharing a single bz1. The array starts with room for 4 and is copied to the
     * length j41.d returns whenever that exceeds the current size. Index must lie within the owner
     * array, or the lookup throws.
     */
    override fun b(index: Int, group: ei_2, supports: IntArray): ImmutableList<*> {
        val factory = secondary as fz1
        val shared = bz1(primary as b_2, factory)
        val mode = (owner as IntArray)[index]
        val defaults: ImmutableList<*> = o41.b
        kr1.x(4, "initialCapacity")
        var items = arrayOfNulls<Any>(4)
        var position = 0
        var count = 0
        while (position < group.a) {
            val enabled = active
            val item = az1(index, group, position, factory, supports[position], enabled, shared)
            val length = items.size
            val nextCount = count + 1
            val newLength = j41.d(length, nextCount)
            if (newLength > length) {
                items = Arrays.copyOf(items, newLength)
            }
            items[count] = item
            position++
            count = nextCount
        }
        return o41.p(count, items)
    }

    /**
     * Kind 0 hands the edit back to DiskLruCache with false. Every other kind is treated as kind
     * 8: under the cache lock it throws if the edit is already finished, calls cache.b with false
     * only while this is still the entry's editor (g), then marks the edit finished so a second
     * call throws.
     */
    fun release() {
        when (kind) {
            0 -> {
                val cache = owner as DiskLruCache
                DiskLruCache.finishEdit(cache, this, false)
            }
            else -> {
                val cache = owner as oi.h_2
                synchronized(cache) {
                    if (active) throw IllegalStateException("Check failed.")
                    if ((primary as oi.d_2).g == this) cache.b(this, false)
                    active = true
                }
            }
        }
    }

    /**
     * Works like the kind 8 branch of release, but passes true to cache.b.
     */
    fun commit() {
        val cache = owner as oi.h_2
        synchronized(cache) {
            if (active) throw IllegalStateException("Check failed.")
            if ((primary as oi.d_2).g == this) cache.b(this, true)
            active = true
        }
    }

    /**
     * Acts only while this is still the entry's editor: it calls cache.b with false when cache.l
     * is set, and otherwise sets f on the entry.
     */
    override fun detach() {
        val entry = primary as oi.d_2
        if (entry.g == this) {
            val cache = owner as oi.h_2
            if (cache.l) cache.b(this, false) else entry.f = true
        }
    }

    fun getTunnelConnection(): p_2 {
        val carrier = (owner as ri.e_2).e()
        // Any carrier that is not a p_2 throws.
        return carrier as? p_2 ?: throw IllegalStateException("no connection for CONNECT tunnels")
    }

    fun getCleanFile(): File {
        val cache = owner as DiskLruCache
        synchronized(cache) {
            val entry = primary as CacheEntry
            // Only the entry's current editor may get the file. For a non-readable entry, slot 0
            // is flagged as written, and the directory is created before the first file is
            // returned.
            if (entry.currentEditor !== this) throw IllegalStateException()
            if (!entry.readable) (secondary as BooleanArray)[0] = true
            val file = entry.files[0]
            cache.directory.mkdirs()
            return file
        }
    }

    // Per slot: 1 = became positive, 2 = dropped to zero, 0 = unchanged since the last snapshot.
    fun snapshotChangeFlags(): IntArray? {
        synchronized(this) {
            // Active acts as a pending flag that this method clears. Example: counts [3,0] with
            // states [false,false] give [1,0]; if active is set again and counts become [0,0], the
            // result is [2,0].
            if (!active) return null
            val counts = primary as LongArray
            var index = 0
            for (count in counts) {
                val positive = count > 0
                val states = secondary as BooleanArray
                if (positive != states[index]) {
                    (owner as IntArray)[index] = if (positive) 1 else 2
                } else {
                    (owner as IntArray)[index] = 0
                }
                states[index] = positive
                index++
            }
            active = false
            // The clone keeps callers from changing the array in owner, which the next call
            // overwrites.
            return (owner as IntArray).clone()
        }
    }

    /**
     * Opens a sink for file d[index] of the entry and wraps it with a ViewCallback tied to the
     * cache and this editor. It first flags the slot as written for a non-readable entry. If this
     * is no longer the entry's editor, or if opening throws FileNotFoundException, it returns
     * dj.d_2() instead.
     */
    fun newSource(index: Int): Sink {
        val cache = owner as oi.h_2
        synchronized(cache) {
            if (active) throw IllegalStateException("Check failed.")
            if ((primary as oi.d_2).g == this) {
                if (!(primary as oi.d_2).e) {
                    val written = secondary as BooleanArray
                    written[index] = true
                }
                val file = (primary as oi.d_2).d[index] as Path
                return try {
                    val sink = cache.b.x(file)
                    i_2(sink, ViewCallback(5, cache, this))
                } catch (ignored: FileNotFoundException) {
                    dj.d_2()
                }
            }
        }
        return dj.d_2()
    }

    @Throws(IOException::class)
    fun readResponse(expectContinue: Boolean): e0_2? {
        // A non-null builder gets this exchange in n, and any IOException is recorded through
        // trackFailure before it is rethrown.
        try {
            val builder = (owner as ri.e_2).readResponseHeaders(expectContinue)
            if (builder != null) builder.n = this
            return builder
        } catch (e: IOException) {
            trackFailure(e)
            throw e
        }
    }

    /**
     * Sets active to record the failure, then reports the exception and the call held in primary
     * to the codec's carrier.
     */
    fun trackFailure(e: IOException) {
        active = true
        (owner as ri.e_2).e().a(primary as o_2, e)
    }

    @Throws(SocketException::class)
    fun upgradeToStream(): DispatchHolder {
        val call = primary as o_2
        // The flag i makes a second upgrade throw before the socket is touched.
        if (call.i) throw IllegalStateException("Check failed.")
        call.i = true
        call.d.i()
        // Under the call's lock it requires q to be set, m, n and k to be clear and l to be set,
        // then swaps l off and m and n on in a single step.
        synchronized(call) {
            if (call.q == null) throw IllegalStateException("Check failed.")
            if (call.m || call.n) throw IllegalStateException("Check failed.")
            if (call.k) throw IllegalStateException("Check failed.")
            if (!call.l) throw IllegalStateException("Check failed.")
            call.l = false
            call.m = true
            call.n = true
        }
        val carrier = (owner as ri.e_2).e()
        val connection = carrier as p_2
        // A timeout of 0 turns off the socket read timeout, so reads on the upgraded stream can
        // block without limit.
        connection.e.setSoTimeout(0)
        connection.f()
        return DispatchHolder(this)
    }

    fun getStoredValue(): String? {
        // The store is read at most once, and active is set first, so a missing key caches null
        // and is not read again.
        if (!active) {
            active = true
            val store = owner as y0_2
            val key = primary as String
            secondary = store.s0().getString(key, null)
        }
        return secondary as String?
    }

    fun closeAndClear() {
        val lock = owner as Any
        synchronized(lock) {
            val pending = primary as zh_2?
            if (pending != null) {
                pending.f()
                primary = null
                Binder.flushPendingCommands()
            }
        }
    }

    /**
     * Writes the value through the store's editor and updates the cached value in secondary
     * without changing active.
     */
    fun setStoredValue(value: String?) {
        val editor = (owner as y0_2).s0().edit()
        editor.putString(primary as String, value)
        editor.apply()
        secondary = value
    }

    companion object {
        @JvmStatic
        fun closeExchange(
            exchange: MultiStateHolder, isResponse: Boolean, e: IOException?, mask: Int
        ): IOException? {
            // Example: with mask 4 and isResponse true, bit4Clear is false and bit8Clear is true,
            // so the four flags passed are false, false, false, true.
            val bit4Clear = (mask and 4) == 0
            val bit8Clear = (mask and 8) == 0
            if (e != null) exchange.trackFailure(e)
            return (exchange.primary as o_2).e(
                exchange, bit8Clear && !isResponse, bit4Clear && !isResponse, bit4Clear && isResponse, bit8Clear && isResponse, e
            )
        }

        // Keeps only the heading of the source's Z axis, as a rotation about the Y axis.
        @JvmStatic
        fun buildRotationMatrix(matrix: FloatArray, source: FloatArray) {
            Matrix.setIdentityM(matrix, 0)
            // Elements 8 and 10 are the x and z parts of the third column in OpenGL's column-major
            // layout. Example: 3 and 4 give length 5, cosine 0.8, matrix[2] 0.6 and matrix[8]
            // -0.6; if both are zero the result is NaN.
            val zComponent = source[10]
            val xComponent = source[8]
            val length = sqrt(xComponent * xComponent + zComponent * zComponent)
            val cosine = source[10] / length
            matrix[0] = cosine
            val xValue = source[8]
            matrix[2] = xValue / length
            matrix[8] = -xValue / length
            matrix[10] = cosine
        }
    }
}
