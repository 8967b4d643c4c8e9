/*
 * Packs many unrelated interface implementations into one object. Each constructor stores a value
 * and a kind, and each method casts value to the type it expects, so a method works only on a
 * holder built with the matching value and otherwise throws ClassCastException. The database
 * methods take a DramaDaoImpl from value and run their query, insert or update off the main
 * thread. The media-loading methods treat value as an array of SequenceLoader and combine what the
 * loaders report. The consent methods fill an EnumMap that toString renders when kind is 10, and
 * the remaining methods forward to a stored builder, window manager, client, activity, telemetry
 * data or suspend block.
 */
package app.drama.data

import app.listeners.RtspResponse

import android.app.Activity
import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.view.ContentInfo
import android.view.View
import android.view.Window
import android.view.WindowManager

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.j
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.dranevex.shortdrama.watchdrama.dramatv.MyApplication
import com.dranevex.shortdrama.watchdrama.dramatv.data.local.DramaDatabase_Impl
import com.dranevex.shortdrama.watchdrama.dramatv.data.local.entity.DramaEntity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.welcomeback.WelcomeBackINVSB01Activity

import ads.appopen.AppOpenAdListener

import anim.FrameAnimation
import anim.PathAnimation
import anim.ValueAnimation

import backend.BackendRequest

import binding.BindingCallback
import binding.ServiceClient

import collectors.GuardedCollector

import compat.ContentInfoCalls

import cursors.CursorColumns

import dao.DramaDaoImpl
import dao.DramaInsertAdapter
import dao.DramaUpdateStatement

import display.DisplayHelper

import flows.ValueCollector
import flows.ValueFlow

import frames.Frame

import ids.Uuids

import p8.a_2 as KeyboardControl

import java.util.ArrayList
import java.util.EnumMap
import java.util.LinkedHashSet
import java.util.UUID

import media.SequenceLoader

import model.ShortDramaType

import parcels.ParcelCodec

import requests.PendingRequest

import shared.ConsentSource
import shared.ConsentType
import shared.ContentInfoImpl
import shared.LogHandler
import shared.ServiceCore

import storage.SqlQuery

import targets.Target

import telemetry.TelemetryClient
import telemetry.TelemetryService

import transport.MultiCallback

import viewcompat.ContentBuilder
import viewcompat.ContentInfoHolder
import w0.u1_2 as InsetsController30
import w0.v1_2 as InsetsController35
import w0.t1_2 as InsetsControllerBase

import kotlin.coroutines.coroutineContext

// Holds one of several kinds of values; `kind` selects which behaviour applies.
class DramaHolder(val kind: Int, var value: Any?): UserMessagingPlatform.OnConsentFormLoadFailureListener,
    PendingRequest, BackendRequest, DisplayHelper, SequenceLoader, AppOpenAdListener, ContentBuilder, BindingCallback,
    ValueFlow<Any?>, j<Any?, Any?> {
    /**
     * The flag is ignored and value starts as null, so any method that casts value fails until
     * value is assigned.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    /**
     * Inserts one entity through the DAO's insert adapter inside a database transaction.
     */
    fun insertDrama(drama: DramaEntity) {
        val __db = (value as DramaDaoImpl).database as DramaDatabase_Impl
        // The check runs before the transaction opens, so a call from the main thread fails
        // without starting a transaction.
        __db.assertNotMainThread()
        __db.beginTransaction()
        try {
            ((value as DramaDaoImpl).insertAdapter as DramaInsertAdapter).insert(drama)
            // This is reached only if the insert did not throw; endTransaction in the finally
            // block then ends a transaction that was not marked successful, and the insert is
            // rolled back.
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    fun onEvent(event: RtspResponse) {
    }

    /**
     * Returns whether a row exists with this episode id, drama type and language.
     */
    fun hasDrama(episodeId: String, type: ShortDramaType, language: String): Boolean {
        val _db = (value as DramaDaoImpl).database as DramaDatabase_Impl
        // The argument count 3 matches the three placeholders, which are bound at positions 1 to 3
        // in the order they appear in the SQL.
        val _statement = SqlQuery.acquire(3,
            "SELECT EXISTS(SELECT 1 FROM short_drama WHERE episodeId = ? AND shortDramaType = ? AND language = ?)")
        var _argIndex = 1
         _statement.bindString(_argIndex, episodeId)
        _argIndex = 2
        // The type is stored and matched by its enum constant name, so renaming a constant stops
        // old rows from matching.
        val _tmp = type.name
            _statement.bindString(_argIndex, _tmp)
        _argIndex = 3
        _statement.bindString(_argIndex, language)
        _db.assertNotMainThread()
        // The statement is released only after the cursor is closed, and both happen in the
        // finally block.
        val _cursor = _db.query(_statement)
        try {
            val _result: Boolean
            // SELECT EXISTS yields one row holding 0 or 1; if no row comes back, the result is
            // false.
            if (_cursor.moveToFirst()) {
                val _tmp_2: Int
                _tmp_2 = _cursor.getInt(0)
                _result = _tmp_2 != 0
            } else {
                _result = false
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override fun onAdShown() {
    }

    /**
     * Returns the stored value as it is, whatever the kind.
     */
    override fun unwrap(): Any? {
        return value
    }

    /**
     * eventType is shifted down by one to pick a level. For example, eventType 2 picks the error
     * family, and with isPacked false and isOffHeap false it uses onHeapError. eventType 3 and any
     * value outside 1 to 5 fall through to info.
     */
    fun logEvent(eventType: Int, state: String, details: List<Any?>, isPacked: Boolean, isOffHeap: Boolean) {
        val owner = (value as LogHandler).owner
        val wrapper = owner as ServiceCore
        val logger = wrapper.logger
        ServiceCore.checkInitialized(logger)
        val eventLogger = when (eventType - 1) {
            0 -> logger.debug
            1 -> if (isPacked) logger.packedError else if (!isOffHeap) logger.onHeapError else logger.error
            3 -> logger.verbose
            4 -> if (isPacked) logger.packedWarning else if (!isOffHeap) logger.onHeapWarning else logger.warning
            else -> logger.info
        }
        val params = details
        // The number of detail items picks the call: one, two or three items go to different calls
        // with the state, and zero or more than three items pass only the state.
        when (params.size) {
            1 -> {
                eventLogger.e(params[0], state)
            }

            2 -> {
                eventLogger.f(params[0], state, params[1])
            }

            3 -> {
                eventLogger.g(state, params[0], params[1], params[2])
            }

            else -> {
                eventLogger.d(state)
            }
        }
    }

    /**
     * Writes the optional telemetry data into a parcel and sends it as a one-way transaction, then
     * completes the task.
     */
    override fun accept(t: Any?, u: Any?) {
        val client = t as TelemetryClient
        val source = u as TaskCompletionSource<Void?>
        val service = client.getService() as TelemetryService
        val telemetry = value as TelemetryData?
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.c)
        val marker = ParcelCodec.MARKER
        // A leading 0 is written when there is no telemetry data; otherwise a 1 is written,
        // followed by the data's parcel form.
        if (telemetry == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            telemetry.writeToParcel(parcel, 0)
        }
        try {
            // This is transaction code 1 with IBinder.FLAG_ONEWAY and no reply parcel, so the call
            // does not wait for the remote side.
            service.b.transact(1, parcel, null, IBinder.FLAG_ONEWAY)
        } finally {
            // The parcel is recycled even if transact throws.
            parcel.recycle()
        }
        // This is reached only if transact did not throw, and it completes the task with a null
        // result without waiting for any reply.
        source.setResult(null)
    }

    /**
     * Only the first keyframe decides the animation type, so the list must not be empty or
     * indexing throws.
     */
    override fun createAnimation(): ValueAnimation {
        val keyframes = value as ArrayList<Frame>
        return if (keyframes[0].isStatic()) FrameAnimation(1, keyframes) else PathAnimation(keyframes)
    }

    override fun register(callback: MultiCallback) {
        // Reports the current default display once, at registration; unregister does nothing.
        callback.onDisplayChanged((value as WindowManager).getDefaultDisplay())
    }

    override fun onBindingResult(result: ConnectionResult) {
        val client = value as ServiceClient
        // Only a zero error code requests the remote service. Any other result goes to the failure listener
        // when one is set, and is otherwise dropped.
        if (result.errorCode == ConnectionResult.SUCCESS) {
            client.getRemoteService(null, client.getScopes())
            return
        }

        val listener = client.failureListener
        if (listener != null) listener.onConnectionFailed(result)

    }

    /**
     * A list is static only when it holds exactly one keyframe and that frame is static; two
     * frames give false even if the first is static.
     */
    override fun isStatic(): Boolean {
        val keyframes = value as ArrayList<Frame>
        return keyframes.size == 1 && keyframes[0].isStatic();
    }

    override fun getKeyframes():List<*>{
        return value as ArrayList<*>;
    }

    // Maps a numeric consent status to the source it came from
    fun setConsentStatus(type: ConsentType, status: Int) {
        // For example, status 0 and status -20 both map to API, while 10 or 20 map to UNSET.
        var source =
            when (status) {
                -30 -> ConsentSource.TCF
                -20, 0 -> ConsentSource.API
                -10 -> ConsentSource.MANIFEST
                30 -> ConsentSource.INITIALIZATION
                else -> ConsentSource.UNSET
            }
        // put replaces any source already recorded for this type, so the last call for a type
        // wins.
        val sources = value as EnumMap<ConsentType, ConsentSource>
        sources.put(type, source)
    }

    override fun setFlags(flags: Int) {
        // These builder methods and build expect a holder made by the ClipData constructor, which
        // stores a ContentInfo builder with kind 13.
        ContentInfoCalls.setFlags((value as ContentInfo.Builder), flags)
    }

    override fun setLinkUri(uri: Uri?) {
        ContentInfoCalls.setLinkUri((value as ContentInfo.Builder), uri)
    }

    override fun setExtras(extras: Bundle?) {
        ContentInfoCalls.setExtras((value as ContentInfo.Builder), extras)
    }

    /**
     * The built ContentInfo is wrapped twice before it is returned.
     */
    override fun build(): ContentInfoHolder {
        val build = (value as ContentInfo.Builder).build()
        return ContentInfoHolder(ContentInfoImpl(build))
    }

    /**
     * Returns the smallest buffered position among the loaders, skipping any that report
     * Long.MIN_VALUE. For example, positions 5000, MIN_VALUE and 3000 give 3000.
     */
    override fun getBufferedPosition(): Long {
        val loaders = value as Array<SequenceLoader>
        var minValue: Long = Long.MAX_VALUE
        for (loader in loaders) {
            val position = loader.getBufferedPosition()
            if (position != Long.MIN_VALUE) {
                minValue = Math.min(minValue, position)
            }
        }
        // If every loader was skipped or the array is empty, the minimum stays at Long.MAX_VALUE
        // and Long.MIN_VALUE is returned instead.
        return if (minValue == Long.MAX_VALUE) Long.MIN_VALUE else minValue
    }

    /**
     * Uses the same minimum rule as getBufferedPosition, applied to each loader's next load
     * position; continueLoading relies on it to find the earliest pending loader.
     */
    override fun getNextLoadPosition(): Long {
        var minValue = Long.MAX_VALUE
        for (loader in value as Array<SequenceLoader>) {
            val currentPositionUs = loader.getNextLoadPosition()
            if (currentPositionUs != Long.MIN_VALUE) {
                minValue = Math.min(minValue, currentPositionUs)
            }
        }
        return if (minValue == Long.MAX_VALUE) Long.MIN_VALUE else minValue
    }

    /**
     * Not available, failed to show and dismissed all end the same way:
     * MyApplication.isWelcomeBackAdShowing is set to false, then the activity finishes.
     */
    override fun onAdNotAvailable() {
        MyApplication.isWelcomeBackAdShowing = false
        (value as WelcomeBackINVSB01Activity).finish()
    }

    override fun onAdFailedToShow() {
        MyApplication.isWelcomeBackAdShowing = false
        (value as WelcomeBackINVSB01Activity).finish()
    }

    /**
     * The cast fails unless value is the welcome-back activity the ad callbacks finish.
     */
    override fun getActivity(): Activity {
        return value as WelcomeBackINVSB01Activity
    }

    override suspend fun collect(collector: ValueCollector<Any?>) {
        // The collector is wrapped with the calling coroutine's context before the stored suspend
        // block (kind 16) receives it.
        val safeCollector = GuardedCollector(collector, coroutineContext)
        try {
            (value as suspend (Any?) -> Unit)(safeCollector)
        } finally {
            // This runs in finally, so it happens even when the block throws or is cancelled.
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Forwards the same position to each loader in array order.
     */
    override fun reevaluateBuffer(position: Long) {
        val loaders = value as Array<SequenceLoader>
        for (loader in loaders) {
            loader.reevaluateBuffer(position)
        }
    }

    fun getPriority(): Int {
        return 1
    }

    /**
     * Returns true as soon as any loader is loading; an empty array gives false.
     */
    override fun isLoading(): Boolean {
        for (loader in value as Array<SequenceLoader>) {
            if (loader.isLoading()) {
                return true
            }
        }
        return false
    }

    /**
     * Writes into the same EnumMap that setConsentStatus fills and toString reads, replacing any
     * earlier source for the type.
     */
    fun putPurposeConsent(type: ConsentType, source: ConsentSource) {
        val sources = value as EnumMap<ConsentType, ConsentSource>
        sources.put(type, source)
    }

    // Repeats while any loader at the next load position, or behind the given one, makes progress
    override fun continueLoading(position: Long): Boolean {
        // madeProgress carries the result of earlier passes, so the method returns true if any
        // pass advanced a loader, even though the final pass that ends the loop found none.
        var madeProgress = false
        var progressThisPass: Boolean
        var result: Boolean
        do {
            val nextPosition = getNextLoadPosition()
            // Long.MIN_VALUE means no loader has a next load position, so that pass counts as no
            // progress and the loop stops.
            if (nextPosition != Long.MIN_VALUE) {
                val loaders = value as Array<SequenceLoader>
                val length = loaders.size
                var anyProgress = false
                var i = 0
                while (true) {
                    if (i >= length) {
                        break
                    }
                    val loader = loaders[i]
                    val loaderPosition = loader.getNextLoadPosition()
                    // For example, with loaders at 100, 200 and MIN_VALUE and position 150, only
                    // the loader at 100 qualifies; the one at 200 is neither the earliest nor at
                    // or before 150.
                    if (loaderPosition == nextPosition || (loaderPosition != Long.MIN_VALUE && loaderPosition <= position)) {
                        // The infix or evaluates both sides, so every qualifying loader gets
                        // continueLoading even after an earlier one has reported progress;
                        // replacing it with || would skip the later loaders.
                        anyProgress = anyProgress or loader.continueLoading(position)
                    }
                    i++
                }
                progressThisPass = anyProgress
            } else {
                progressThisPass = false
            }
            result = progressThisPass or madeProgress
            madeProgress = result
        } while (progressThisPass)
        return result
    }

    /**
     * A form load failure goes to the stored dismissed listener, so the caller gets the error
     * through the same callback as a dismissal.
     */
    override fun onConsentFormLoadFailure(formError: FormError) {
        (value as ConsentForm.OnConsentFormDismissedListener).onConsentFormDismissed(formError)
    }

    /**
     * Returns every row with this type and language, newest timestamp first.
     */
    fun getDramasByType(type: ShortDramaType, language: String): ArrayList<DramaEntity> {
        val _db = (value as DramaDaoImpl).database as DramaDatabase_Impl
        val _statement = SqlQuery.acquire(2,
            "SELECT * FROM short_drama  WHERE shortDramaType = ? AND language = ? ORDER BY timestamp DESC")
        var _argIndex = 1
        val _tmp = type.name
        if (_tmp == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, _tmp)
        }
        _argIndex = 2
        _statement.bindString(_argIndex, language)

        _db.assertNotMainThread()
        val _cursor = _db.query(_statement)
        try {
            // Column positions are looked up once before the loop and reused for each row.
            val _cursorIndexOfId = CursorColumns.columnIndex(_cursor, "id")
            val _cursorIndexOfSeriesId = CursorColumns.columnIndex(_cursor, "seriesId")
            val _cursorIndexOfEpisodeId = CursorColumns.columnIndex(_cursor, "episodeId")
            val _cursorIndexOfCover = CursorColumns.columnIndex(_cursor, "cover")
            val _cursorIndexOfName = CursorColumns.columnIndex(_cursor, "name")
            val _cursorIndexOfEpisodeCount = CursorColumns.columnIndex(_cursor, "episodeCount")
            val _cursorIndexOfFollowCount = CursorColumns.columnIndex(_cursor, "followCount")
            val _cursorIndexOfViewCount = CursorColumns.columnIndex(_cursor, "viewCount")
            val _cursorIndexOfSeriesTag = CursorColumns.columnIndex(_cursor, "seriesTag")
            val _cursorIndexOfIsSelect = CursorColumns.columnIndex(_cursor, "isSelect")
            val _cursorIndexOfTimestamp = CursorColumns.columnIndex(_cursor, "timestamp")
            val _cursorIndexOfShortDramaType = CursorColumns.columnIndex(_cursor, "shortDramaType")
            val _cursorIndexOfIndexPlay = CursorColumns.columnIndex(_cursor, "indexPlay")
            val _cursorIndexOfLanguage = CursorColumns.columnIndex(_cursor, "language")
            // The list is sized from the cursor's row count before any rows are read.
            val _result = ArrayList<DramaEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: DramaEntity
                val _tmpId: Int
                _tmpId = _cursor.getInt(_cursorIndexOfId)
                val _tmpSeriesId: String?
                if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                    _tmpSeriesId = null
                } else {
                    _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId)
                }
                val _tmpEpisodeId: String?
                if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
                    _tmpEpisodeId = null
                } else {
                    _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId)
                }
                val _tmpCover: String?
                if (_cursor.isNull(_cursorIndexOfCover)) {
                    _tmpCover = null
                } else {
                    _tmpCover = _cursor.getString(_cursorIndexOfCover)
                }
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpEpisodeCount: String?
                if (_cursor.isNull(_cursorIndexOfEpisodeCount)) {
                    _tmpEpisodeCount = null
                } else {
                    _tmpEpisodeCount = _cursor.getString(_cursorIndexOfEpisodeCount)
                }
                val _tmpFollowCount: String?
                if (_cursor.isNull(_cursorIndexOfFollowCount)) {
                    _tmpFollowCount = null
                } else {
                    _tmpFollowCount = _cursor.getString(_cursorIndexOfFollowCount)
                }
                val _tmpViewCount: String?
                if (_cursor.isNull(_cursorIndexOfViewCount)) {
                    _tmpViewCount = null
                } else {
                    _tmpViewCount = _cursor.getString(_cursorIndexOfViewCount)
                }
                val _tmpSeriesTag: String?
                if (_cursor.isNull(_cursorIndexOfSeriesTag)) {
                    _tmpSeriesTag = null
                } else {
                    _tmpSeriesTag = _cursor.getString(_cursorIndexOfSeriesTag)
                }
                val _tmpIsSelect: Boolean
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelect)
                // isSelect is stored as an integer, and any nonzero value reads as true.
                _tmpIsSelect = _tmp_1 != 0
                val _tmpTimestamp: Long
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
                val _tmpShortDramaType: ShortDramaType
                val _tmp_2: String?
                if (_cursor.isNull(_cursorIndexOfShortDramaType)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfShortDramaType)
                }
                // A null type column throws NullPointerException here, and a name with no matching
                // enum constant makes valueOf throw IllegalArgumentException.
                _tmpShortDramaType = ShortDramaType.valueOf(_tmp_2!!)
                val _tmpIndexPlay: Int
                _tmpIndexPlay = _cursor.getInt(_cursorIndexOfIndexPlay)
                val _tmpLanguage: String?
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null
                } else {
                    _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage)
                }
                _item = DramaEntity(_tmpId,_tmpSeriesId,_tmpEpisodeId,_tmpCover,_tmpName,_tmpEpisodeCount,_tmpFollowCount,_tmpViewCount,_tmpSeriesTag,_tmpIsSelect,_tmpTimestamp,_tmpShortDramaType,_tmpIndexPlay,_tmpLanguage)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override fun unregister() {
    }

    override fun onAdDismissed() {
        MyApplication.isWelcomeBackAdShowing = false
        (value as WelcomeBackINVSB01Activity).finish()
    }

    fun onCallback(e: RtspResponse) {
    }

    /**
     * Binds episode id, type name and language to the DAO's shared update statement, then executes
     * it inside a transaction.
     */
    fun updateDrama(episodeId: String, type: ShortDramaType, language: String) {
        val _db = (value as DramaDaoImpl).database as DramaDatabase_Impl
        val __db = _db
        __db.assertNotMainThread()
        val _stmt = ((value as DramaDaoImpl).updateStatement as DramaUpdateStatement).acquire()
        var _argIndex = 1
        _stmt.bindString(_argIndex, episodeId)
        _argIndex = 2
        val _tmp = type.name
        if (_tmp == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, _tmp)
        }
        _argIndex = 3
        _stmt.bindString(_argIndex, language)
        // The transaction opens only after all three arguments are bound.
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            // The transaction is ended before the statement is returned through release, on both
            // the success and the failure path.
            __db.endTransaction()
            ((value as DramaDaoImpl).updateStatement as DramaUpdateStatement).release(_stmt)
        }
    }

    fun getTarget(): Target? {
        return value as Target?
    }

    fun getUuid(): UUID? {
        // Returns Uuids.SCHEME whatever the stored value is.
        return Uuids.SCHEME
    }

    override fun toString(): String {
        // Only kind 10 has a custom form; every other kind uses the default Any.toString.
        return when (kind) {
            10 -> {
                // One source code per consent type, after a leading "1"
                val enumMap: EnumMap<ConsentType, ConsentSource> = value as EnumMap<ConsentType, ConsentSource>

                // For example, with three consent types the string is "1" followed by three codes,
                // four characters in all if each code is one character.
                val sb = StringBuilder("1")

                ConsentType.values().forEach { purpose ->
                    val consent = enumMap[purpose] ?: ConsentSource.UNSET
                    sb.append(consent.code)
                }

                sb.toString()
            }

            else -> super.toString()
        }
    }

    /**
     * The entries are copied into a new EnumMap, so later changes to mapCopy do not reach this
     * holder.
     */
    constructor(mapCopy: java.util.EnumMap<ConsentType, ConsentSource>) : this(10, java.util.EnumMap<ConsentType, ConsentSource>(ConsentType::class.java).apply { putAll(mapCopy) })

    constructor(client: ServiceClient) : this(15, client)

    /**
     * Kind 10 starts with an empty EnumMap keyed by ConsentType; any other kind starts with an
     * empty LinkedHashSet.
     */
    constructor(kind: Int) : this(kind, if (kind == 10) EnumMap<ConsentType, ConsentSource>(ConsentType::class.java) else LinkedHashSet<Any?>())

    // Picks the insets controller matching the running platform version
    constructor(window: Window, view: View) : this(14, KeyboardControl(view).let { control ->
        val sdk = Build.VERSION.SDK_INT
        // For example, SDK 33 falls below 35 but reaches 30, so InsetsController30 is chosen; SDK
        // 29 gets InsetsControllerBase.
        if (sdk >= 35) {
            InsetsController35(window, control)
        } else if (sdk >= 30) {
            InsetsController30(window, control)
        } else {
            InsetsControllerBase(window, control)
        }
    })

    /**
     * Kind 16 stores the suspend block that collect runs.
     */
    constructor(block: suspend (Any?) -> Unit) : this(16, block)

    /**
     * Kind 13 stores a ContentInfo builder made from the clip and flags.
     */
    constructor(data: ClipData, flags: Int) : this(13, ContentInfoCalls.newBuilder(data, flags))
}
