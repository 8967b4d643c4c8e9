/*
 * Bundles twelve suspend bodies into one class. A constructor stores up to three captured values
 * in arg1, arg2 and arg3 and fixes caseIndex. invoke calls create, which copies those values into
 * a fresh instance and places its first argument in the slot that case expects; invokeSuspend then
 * dispatches on caseIndex to one private body. Each body is a state machine over label: state 0
 * runs up to a call that may return the COROUTINE_SUSPENDED marker and saves what the next state
 * needs in arg1 or arg2, while an unexpected label throws. The bodies cover data-store reads and
 * writes, a directory watch, delayed dialog and ad handling, channel sends, and a category load
 * that is published and written to shared preferences.
 */
package app.detailfetch

import android.app.Activity
import android.net.Uri
import android.util.Log
import android.view.InputEvent

import androidx.fragment.app.g0_2
import androidx.lifecycle.r_2

import b.b_2

import kotlin.coroutines.Continuation

import kotlinx.coroutines.channels.ClosedSendChannelException
import com.google.android.gms.internal.ads.mh_2
import com.google.android.gms.internal.ads.InterstitialAdManager
import com.google.android.gms.internal.measurement.r4_2

import app.flow.d0_2
import app.flow.h1_2
import app.flow.j1_2
import app.flow.n0_2
import app.flow.o_2
import app.flow.p0_2
import app.flow.w0_2
import app.flow.x0_2
import app.flow.y0_2
import app.flow.z0_2

import dh.i_2

import ads.appopen.AppOpenAdManager
import app.interstitial.InterstitialAdModel
import dialog.LoadingDialog
import tracking.AdTracker
import result.ApiError
import result.ApiSuccess
import request.TabApiCall
import responses.HomeTabListResponse
import ui.model.TabUiItem
import xh.emit

import java.io.File
import java.util.concurrent.atomic.AtomicInteger

import ka.e_2


import uh.b0_2
import uh.e1_2
import uh.w_2
import kotlinx.coroutines.CoroutineStart
import uh.y_2

import v8.u_2

import kotlinx.coroutines.channels.ProducerScope
import wh.s_2

import runtime.n_2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import xh.f0_2
import xh.m_2

import z2.h_2

/**
 * Suspend block shared by several call sites; [caseIndex] selects the body that
 * [invokeSuspend] runs and [label] records where a suspended body resumes.
 */
class TaskContinuation : i_2, (Any?, Any?) -> Any? {

    /**
     * Each body sets this just before a call that may suspend. Only 0 and the values that body
     * assigns are accepted on entry; any other value throws.
     */
    @JvmField
    var label: Int = 0

    /**
     * Set once by the constructor and read by both create and invokeSuspend. A new case therefore
     * needs a constructor path, a create branch and a dispatch branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Receives invoke's first argument in most cases; case 0 keeps its d_2 here instead. The
     * bodies also reuse it to carry a local, such as the scope, state or disposer, across a
     * suspension, and several bodies clear it before their last call.
     */
    @JvmField
    var arg1: Any? = null

    /**
     * Holds the second captured value, or invoke's argument in cases 1 and 3. Some bodies also
     * keep the collector or producer here across a suspension.
     */
    @JvmField
    var arg2: Any? = null

    /**
     * Fixed at construction. Each body casts it to the type its case expects, so a value of the
     * wrong type fails only when that body runs.
     */
    @JvmField
    val arg3: Any?

    constructor(measurement: d_2, uri: Uri, event: InputEvent, completion: Continuation<Any?>?) : super(2, completion) {
        // Case 0 is the only case that fills arg1 at construction. create rebuilds it from the
        // same three fields and ignores invoke's argument.
        caseIndex = 0
        arg1 = measurement
        arg2 = uri
        arg3 = event
    }

    constructor(dataStore: d0_2, block: (Any?, Any?) -> Any?, completion: Continuation<Any?>?) : super(2, completion) {
        // Case 2 keeps the data store in arg2 and the block in arg3, which leaves arg1 for the
        // scope that create places there. The block must also be an i_2, or the cast throws.
        caseIndex = 2
        arg2 = dataStore
        arg3 = block as i_2
    }

    constructor(value: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        // create uses this form for cases 1 and 3: the single captured value goes into arg3, and
        // create then puts invoke's argument into arg2.
        this.caseIndex = caseIndex
        arg3 = value
    }

    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        // create uses this form for cases 4 to 11. It then places invoke's argument in arg1,
        // except for case 10, which keeps only the two captured values.
        this.caseIndex = caseIndex
        arg2 = first
        arg3 = second
    }

    /**
     * Each call builds a fresh instance from the captured fields. Depending on the case, value
     * goes into arg1 or arg2.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = when (caseIndex) {
        0 -> TaskContinuation(arg1 as d_2, arg2 as Uri, arg3 as InputEvent, completion)
        // Cases 1 and 3 put the argument in arg2 because their bodies read the collector or the
        // producer from there.
        1 -> TaskContinuation(arg3, completion, 1).also { it.arg2 = value }
        2 -> TaskContinuation(arg2 as d0_2, arg3 as (Any?, Any?) -> Any?, completion).also { it.arg1 = value }
        3 -> TaskContinuation(arg3, completion, 3).also { it.arg2 = value }
        4 -> TaskContinuation(arg2, arg3, completion, 4).also { it.arg1 = value }
        5 -> TaskContinuation(arg2, arg3, completion, 5).also { it.arg1 = value }
        6 -> TaskContinuation(arg2, arg3, completion, 6).also { it.arg1 = value }
        7 -> TaskContinuation(arg2, arg3, completion, 7).also { it.arg1 = value }
        8 -> TaskContinuation(arg2, arg3, completion, 8).also { it.arg1 = value }
        9 -> TaskContinuation(arg2, arg3, completion, 9).also { it.arg1 = value }
        // Case 10 drops the value; runWorkerTask reads arg2, which here is the first captured
        // value.
        10 -> TaskContinuation(arg2, arg3, completion, 10)
        else -> TaskContinuation(arg2, arg3, completion, 11).also { it.arg1 = value }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        // second must be a Continuation. The fresh instance, not this one, runs the body and
        // mutates its own fields, so this instance can be invoked again with its captured values
        // unchanged.
        val continuation = create(first, second as Continuation<Any?>) as TaskContinuation
        if (caseIndex == 10) {
            // This body's result is ignored; the call always completes with Unit.
            continuation.invokeSuspend(n_2.a)
            return n_2.a
        }
        // The result may be the COROUTINE_SUSPENDED marker rather than a final value.
        return continuation.invokeSuspend(n_2.a)
    }

    /**
     * Every resume passes through this dispatch again, so each body rebuilds its locals from arg1,
     * arg2 and arg3 according to label.
     */
    override fun invokeSuspend(result: Any?): Any? = when (caseIndex) {
        0 -> forwardUriEvent(result)
        1 -> emitCurrentState(result)
        2 -> sendUpdateMessage(result)
        3 -> watchParentDirectory(result)
        4 -> dismissDialogAfterDelay(result)
        5 -> invokeAdAfterDelay(result)
        6 -> dismissAdDialogAfterDelay(result)
        7 -> invokeHandlerAfterDelay(result)
        8 -> sendElement(result)
        9 -> collectThroughChannel(result)
        10 -> runWorkerTask(result)
        else -> loadCategories(result)
    }

    // Passes the stored Uri and InputEvent to the wrapped manager.
    private fun forwardUriEvent(result: Any?): Any? {
        when (label) {
            0 -> {
                com.bumptech.glide.c_2.A(result)
                val manager = (arg1 as d_2).a
                // The manager is (arg1 as d_2).a. label becomes 1 before e is called, so a resume
                // after suspension lands in state 1, which only checks the result and returns
                // Unit.
                label = 1
                if (manager.e(arg2 as Uri, arg3 as InputEvent, this) === ch.a_2.COROUTINE_SUSPENDED) {
                    return ch.a_2.COROUTINE_SUSPENDED
                }
            }
            1 -> com.bumptech.glide.c_2.A(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return n_2.a
    }

    // Emits the data store's current value, then collects its later updates into the collector.
    private fun emitCurrentState(result: Any?): Any? {
        var outcome = result
        val dataStore = arg3 as d0_2
        val collector: FlowCollector<Any?>
        val state: h1_2
        // State 2 means the first emit suspended. The state and collector saved in arg1 and arg2
        // are restored, and control goes straight to building the update flow.
        if (label == 2) {
            state = arg1 as d1.d_2
            collector = arg2 as FlowCollector<Any?>
            com.bumptech.glide.c_2.A(result)
        } else {
            when (label) {
                0 -> {
                    com.bumptech.glide.c_2.A(result)
                    collector = arg2 as FlowCollector<Any?>
                    arg2 = collector
                    label = 1
                    // The value this call yields, either directly or on resume in state 1, is the
                    // first state read; it is cast to h1_2 below.
                    outcome = y_2.u(dataStore.c.n(), d1.n_2(dataStore, null, 2), this)
                    if (outcome === ch.a_2.COROUTINE_SUSPENDED) {
                        return ch.a_2.COROUTINE_SUSPENDED
                    }
                }
                1 -> {
                    collector = arg2 as FlowCollector<Any?>
                    com.bumptech.glide.c_2.A(result)
                }
                // State 3 is reached only after the final collect suspended, so resuming there
                // just ends the body.
                3 -> {
                    com.bumptech.glide.c_2.A(result)
                    return n_2.a
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            state = outcome as h1_2
            // Only a d1.d_2 state has its b value emitted. j1_2 and z0_2 throw, and n0_2 returns
            // without emitting or collecting. Any other kind falls through to collection without
            // an emit.
            if (state is d1.d_2) {
                arg2 = collector
                arg1 = state
                label = 2
                if (collector.emit(state.b, this) === ch.a_2.COROUTINE_SUSPENDED) {
                    return ch.a_2.COROUTINE_SUSPENDED
                }
            } else {
                if (state is j1_2) {
                    throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                if (state is z0_2) {
                    throw state.b
                }
                if (state is n0_2) {
                    return n_2.a
                }
            }
        }
        // The update flow starts from dataStore.h.b and passes through three t4.h_2 stages, j3.f_2
        // and m_2 with a completion block. The state found earlier is handed to the r_2 stage.
        val stateFlow = dataStore.h.b as StateFlow<Any?>
        val stateBlock = d1.n_2(dataStore, null, 0)
        val stateStage = t4.h_2(21, stateBlock, stateFlow)
        val filterBlock = o_2(2, null)
        val filteredStage = t4.h_2(24, stateStage, filterBlock)
        val stateCheck = r_2(state, null, 6)
        val checkedStage = t4.h_2(23, filteredStage, stateCheck)
        val mappedFlow = j3.f_2(9, checkedStage)
        val completionBlock = d1.p_2(dataStore, null)
        val completingFlow = m_2(mappedFlow, completionBlock)
        // Both saved fields are cleared before the last call because nothing after it reads them.
        arg2 = null
        arg1 = null
        label = 3
        // A collector of type f0_2 carries a throwable in a, which is thrown instead of
        // collecting.
        if (collector is f0_2) {
            throw collector.a
        }
        if (completingFlow.collect(collector, this) === ch.a_2.COROUTINE_SUSPENDED) {
            return ch.a_2.COROUTINE_SUSPENDED
        }
        return n_2.a
    }

    // Queues an update message for the data store's actor and waits for its acknowledgement.
    private fun sendUpdateMessage(result: Any?): Any? {
        var outcome = result
        val dataStore = arg2 as d0_2
        when (label) {
            0 -> {
                com.bumptech.glide.c_2.A(result)
                val scope = arg1 as w_2
                // A fresh uh.q_2 travels inside the message together with the last state and
                // scope.n(). The body's result is whatever ack.U yields for it.
                val ack = uh.q_2(true)
                ack.E(null)
                val lastState = dataStore.h.o()
                val message = p0_2(arg3 as (Any?, Any?) -> Any?, ack, lastState, scope.n())
                val actor = dataStore.l
                // An h_2 send result rethrows its cause, or a ClosedSendChannelException when that
                // cause is null. An i_2 result throws a check failure, and any other result
                // continues.
                val sendResult = (actor.d as wh.c_2).f(message)
                if (sendResult is wh.h_2) {
                    throw sendResult.a ?: ClosedSendChannelException("Channel was closed normally")
                }
                if (sendResult is wh.i_2) {
                    throw IllegalStateException("Check failed.")
                }
                // Start the consumer only for the first pending message.
                if (((actor.e as y2.h_2).b as AtomicInteger).getAndIncrement() == 0) {
                    y_2.l(actor.b as w_2, null, c_2(actor, null, 5) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit, 3)
                }
                label = 1
                // If ack.U returns the suspension marker, it is passed straight up. On resume in
                // state 1, the resumed result is returned instead.
                outcome = ack.U(this)
            }
            1 -> com.bumptech.glide.c_2.A(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome
    }

    // Registers an observer on the file's parent directory and removes it when the producer closes.
    private fun watchParentDirectory(result: Any?): Any? {
        val producer: ProducerScope<Any?>
        val disposer: w0_2
        when (label) {
            0 -> {
                com.bumptech.glide.c_2.A(result)
                producer = arg2 as ProducerScope<Any?>
                val file = arg3 as File
                val observer = x0_2(0, file, producer)
                // parentFile!! throws for a file with no parent. The canonical path is the
                // registry key, so different spellings of one directory share a single watcher.
                val parentFile = file.parentFile!!
                val path = parentFile.canonicalFile.path
                // The y0_2.c registry is read and written only while holding y0_2.b. A watcher is
                // created on the first use of a path, and startWatching runs only when its
                // observer set reaches exactly one entry.
                synchronized(y0_2.b) {
                    val watchers = y0_2.c
                    var watcher = watchers.get(path)
                    if (watcher == null) {
                        watcher = y0_2(path)
                        watchers.put(path, watcher)
                    }
                    val fileWatcher = watcher as y0_2
                    fileWatcher.a.add(observer)
                    if (fileWatcher.a.size == 1) {
                        fileWatcher.startWatching()
                    }
                }
                // The disposer keeps the path and observer so that the close block built later can
                // undo this registration.
                disposer = w0_2(0, path, observer)
                arg2 = producer
                arg1 = disposer
                label = 1
                // The close block is attached only after this call returns or resumes. State 1
                // restores the disposer and producer from arg1 and arg2.
                if ((producer as wh.p_2).d.e(this, n_2.a) === ch.a_2.COROUTINE_SUSPENDED) {
                    return ch.a_2.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                disposer = arg1 as w0_2
                producer = arg2 as ProducerScope<Any?>
                com.bumptech.glide.c_2.A(result)
            }
            2 -> {
                com.bumptech.glide.c_2.A(result)
                return n_2.a
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val closeBlock = bf.f_2(3, disposer)
        arg2 = null
        arg1 = null
        label = 2
        // Once b_2.a finishes, whether directly or through a resume in state 2, the body returns
        // Unit.
        if (b_2.a(producer, closeBlock, this) === ch.a_2.COROUTINE_SUSPENDED) {
            return ch.a_2.COROUTINE_SUSPENDED
        }
        return n_2.a
    }

    // After one second, dismisses the showing dialog if the scope and activity are still alive.
    private fun dismissDialogAfterDelay(result: Any?): Any? {
        // activity and ad are re-read from arg2 and arg3 on every entry because those fields never
        // change. Only the scope is saved in arg1 across the wait, and cases 5 to 7 follow the
        // same layout.
        val activity = arg2 as Activity
        val ad = arg3 as AppOpenAdManager
        val scope: w_2
        when (label) {
            0 -> {
                com.bumptech.glide.c_2.A(result)
                scope = arg1 as w_2
                arg1 = scope
                label = 1
                if (y_2.d(1000L, this) === ch.a_2.COROUTINE_SUSPENDED) {
                    return ch.a_2.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                scope = arg1 as w_2
                com.bumptech.glide.c_2.A(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // If y_2.k(scope) fails, or the activity is finishing or destroyed, nothing is done and
        // the body still returns normally.
        if (y_2.k(scope) && !activity.isFinishing && !activity.isDestroyed) {
            try {
                // The dialog is dismissed only if it is showing, and the reference is cleared
                // unless dismiss throws. A thrown exception is logged as the ad name plus
                // _dismiss_err with its message, and is not rethrown.
                ad.loadingDialog?.takeIf { it.isShowing }?.dismiss()
                ad.loadingDialog = null
            } catch (exception: Exception) {
                ad.callback?.logEvent(activity, "${ad.adModel.adName}_dismiss_err", u_2.g(Pair("error", exception.message)))
            }
        }
        return n_2.a
    }

    // After one second, hands the activity to the ad if the scope and activity are still alive.
    private fun invokeAdAfterDelay(result: Any?): Any? {
        val activity = arg2 as Activity
        val scope: w_2
        when (label) {
            0 -> {
                com.bumptech.glide.c_2.A(result)
                scope = arg1 as w_2
                arg1 = scope
                label = 1
                if (y_2.d(1000L, this) === ch.a_2.COROUTINE_SUSPENDED) {
                    return ch.a_2.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                scope = arg1 as w_2
                com.bumptech.glide.c_2.A(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // This uses the same gate as case 4. arg3 must be an mh_2, and the activity is passed to
        // its b.
        if (y_2.k(scope) && !activity.isFinishing && !activity.isDestroyed) {
            (arg3 as mh_2).b(activity)
        }
        return n_2.a
    }

    // After one second, dismisses the ad's showing dialog if the scope and activity are still alive.
    private fun dismissAdDialogAfterDelay(result: Any?): Any? {
        val activity = arg2 as Activity
        val ad = arg3 as InterstitialAdManager
        val scope: w_2
        when (label) {
            0 -> {
                com.bumptech.glide.c_2.A(result)
                scope = arg1 as w_2
                arg1 = scope
                label = 1
                if (y_2.d(1000L, this) === ch.a_2.COROUTINE_SUSPENDED) {
                    return ch.a_2.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                scope = arg1 as w_2
                com.bumptech.glide.c_2.A(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Mirrors case 4 for InterstitialAdManager, except that the error event goes through its
        // AdTracker rather than a callback.
        if (y_2.k(scope) && !activity.isFinishing && !activity.isDestroyed) {
            try {
                (ad.loadingDialog as LoadingDialog?)?.takeIf { it.isShowing }?.dismiss()
                ad.loadingDialog = null
            } catch (exception: Exception) {
                (ad.adTracker as AdTracker).logEvent(
                    activity,
                    "${(ad.adModel as InterstitialAdModel).adName}_dismiss_err",
                    u_2.g(Pair("error", exception.message)),
                )
            }
        }
        return n_2.a
    }

    // After one second, hands the activity to the handler if the scope and activity are still alive.
    private fun invokeHandlerAfterDelay(result: Any?): Any? {
        val activity = arg2 as Activity
        val scope: w_2
        when (label) {
            0 -> {
                com.bumptech.glide.c_2.A(result)
                scope = arg1 as w_2
                arg1 = scope
                label = 1
                if (y_2.d(1000L, this) === ch.a_2.COROUTINE_SUSPENDED) {
                    return ch.a_2.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                scope = arg1 as w_2
                com.bumptech.glide.c_2.A(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // arg3 is cast to g9.a_2 only when the gate passes, so a value of the wrong type is
        // noticed only then.
        if (y_2.k(scope) && !activity.isFinishing && !activity.isDestroyed) {
            (arg3 as g9.a_2).c(activity)
        }
        return n_2.a
    }

    // Sends the element to the channel; a failure becomes a closed channel result.
    private fun sendElement(result: Any?): Any? {
        // sendOutcome is Unit or the value c_2.f returns for a caught exception. When xg.i_2.a of
        // it is non-null, that value is wrapped in wh.h_2 before being passed to wh.j; otherwise
        // Unit is passed.
        val sendOutcome: Any? = when (label) {
            0 -> {
                com.bumptech.glide.c_2.A(result)
                val channel = arg2 as s_2
                val element = arg3
                // label is set to 1 before the send, so a resumed send is handled by state 1, and
                // an exception thrown there is caught the same way.
                try {
                    label = 1
                    if (channel.e(this, element) === ch.a_2.COROUTINE_SUSPENDED) {
                        return ch.a_2.COROUTINE_SUSPENDED
                    }
                    n_2.a
                } catch (e: Throwable) {
                    com.bumptech.glide.c_2.f(e)
                }
            }
            1 -> try {
                com.bumptech.glide.c_2.A(result)
                n_2.a
            } catch (e: Throwable) {
                com.bumptech.glide.c_2.f(e)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        var channelValue: Any? = n_2.a
        if (xg.i_2.a(sendOutcome) != null) {
            channelValue = wh.h_2(xg.i_2.a(sendOutcome))
        }
        return wh.j(channelValue)
    }

    // Runs the flow in a producer coroutine and emits everything it produces into the collector.
    private fun collectThroughChannel(result: Any?): Any? {
        when (label) {
            0 -> {
                com.bumptech.glide.c_2.A(result)
                val scope = arg1 as w_2
                val collector = arg2 as FlowCollector<Any?>
                val flow = arg3 as xh.d_2
                val context = flow.a
                val capacity = flow.b
                // A capacity of -3 becomes -2 for the channel; any other value, such as 0 or 64,
                // passes unchanged.
                val channelCapacity = if (capacity == -3) -2 else capacity
                val overflow = flow.c
                val start = CoroutineStart.ATOMIC
                // c_2 with case 12 serves as the producer's body. The producer runs in the context
                // that y_2.m builds from the scope and the flow's context.
                val block = c_2(flow, null, 12)
                val channel = yg.u_2.a(channelCapacity, overflow, 4)
                val producerContext = y_2.m(scope, context)
                val producer = wh.p_2(producerContext, channel)
                // The producer is started with CoroutineStart.ATOMIC before xh.d0_2.c receives the
                // collector and the producer with true. The body ends after that call returns or
                // resumes in state 1.
                producer.W(start, producer, block)
                label = 1
                if (xh.d0_2.c(collector, producer, true, this) === ch.a_2.COROUTINE_SUSPENDED) {
                    return ch.a_2.COROUTINE_SUSPENDED
                }
            }
            1 -> com.bumptech.glide.c_2.A(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return n_2.a
    }

    // The worker body is not implemented; a resumed result is passed on to the future.
    private fun runWorkerTask(result: Any?): Any? {
        if (label == 0) {
            com.bumptech.glide.c_2.A(result)
            arg1 = arg2 as h_2
            label = 1
            throw IllegalStateException("Not implemented")
        }
        if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // State 1 restores the h_2 saved in arg1 and passes the resumed result to its a.h.
        val future = arg1 as h_2
        com.bumptech.glide.c_2.A(result)
        future.a.h(result)
        return n_2.a
    }

    // Fetches the tab list, loads every named category concurrently, then publishes and caches the result.
    private fun loadCategories(result: Any?): Any? {
        // yg.r_2.a serves both when the response has no list and as the final result when no
        // category needs loading.
        val noCategories = yg.r_2.a
        val viewModel = arg2 as ze.f_2
        val context = viewModel.b
        val loading = viewModel.f
        val scope = arg1 as w_2?
        val categoryResult: Any?
        if (label == 2) {
            com.bumptech.glide.c_2.A(result)
            categoryResult = result
        } else {
            val response: Any?
            when (label) {
                0 -> {
                    com.bumptech.glide.c_2.A(result)
                    val api = e_2.i(context, viewModel.c)
                    // When e_2.i yields null for the context and viewModel.c, loading.k(false) is
                    // called and nothing is fetched.
                    if (api == null) {
                        loading.k(false)
                        return n_2.a
                    }
                    val request = TabApiCall(21, api)
                    arg1 = scope
                    label = 1
                    // The scope is kept in arg1 across the fetch because the per-category loads
                    // are launched in it afterwards.
                    response = r4_2.H(oe.b_2(request, null, 1), this)
                    if (response === ch.a_2.COROUTINE_SUSPENDED) {
                        return ch.a_2.COROUTINE_SUSPENDED
                    }
                }
                1 -> {
                    com.bumptech.glide.c_2.A(result)
                    response = result
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val fetchResult = response as result.ApiResult<*>
            // An ApiError is logged and ends the body after loading.k(false). A result that is
            // neither ApiError nor ApiSuccess throws g0_2.
            if (fetchResult is ApiError) {
                Log.e("HomeViewModel", "Error fetching tab list: " + fetchResult.message)
                loading.k(false)
                return n_2.a
            }
            if (fetchResult !is ApiSuccess<*>) {
                throw g0_2()
            }
            val categories = (fetchResult.value as HomeTabListResponse).data?.list
            val namedCategories: Iterable<*>
            if (categories != null) {
                val list = ArrayList<Any?>()
                namedCategories = list
                for (category in categories) {
                    val name = (category as TabUiItem).name
                    // A category is kept only if its name is non-null and sh.j.d0 returns false
                    // for it. For example, given [A(name = "x"), B(name = null)], only A is kept.
                    if (name != null && !sh.j.d0(name)) {
                        list.add(category)
                    }
                }
            } else {
                namedCategories = noCategories
            }
            val deferreds = ArrayList<b0_2>(yg.n_2.G(namedCategories, 10))
            for (category in namedCategories) {
                // One deferred is started per kept category, using c_2 with case 15 on the saved
                // scope.
                deferreds.add(y_2.b(scope, c_2(viewModel, category as TabUiItem, null, 15)))
            }
            arg1 = null
            label = 2
            // With no kept categories, nothing is awaited and the result is noCategories at once.
            // label 2 is set in that case but never resumed into.
            if (deferreds.isEmpty()) {
                categoryResult = noCategories
            } else {
                // Waits for all deferred loads, resuming once every one has completed.
                val deferredArray = deferreds.toTypedArray()
                val awaitAll = uh.e_2(deferredArray)
                // cancellable is bound to this continuation. Each deferred gets a uh.c_2 node
                // registered through y_2.j, and the shared disposer is set on every node before it
                // is either run or attached.
                val cancellable = uh.k(1, com.bumptech.glide.d_2.o(this))
                cancellable.r()
                val count = deferredArray.size
                val nodes = arrayOfNulls<uh.c_2>(count)
                for (i in 0 until count) {
                    val deferred = deferredArray[i]
                    val job = deferred as e1_2
                    var startState: Int
                    // job.Q is called on the job's current state until it returns 0 or 1, and only
                    // then is the node created.
                    do {
                        startState = job.Q(e1_2.a_4.get(job))
                    } while (startState != 0 && startState != 1)
                    val node = uh.c_2(awaitAll, cancellable)
                    node.f = y_2.j(deferred, true, node)
                    nodes[i] = node
                }
                val disposer = uh.d_2(nodes)
                for (i in 0 until count) {
                    uh.c_2.h.set(nodes[i], disposer)
                }
                // If cancellable's state is no longer a uh.h1_2, disposer.b() runs immediately;
                // otherwise the disposer is handed to cancellable.u.
                if (uh.k.g.get(cancellable) !is uh.h1_2) {
                    disposer.b()
                } else {
                    cancellable.u(disposer)
                }
                // q() yields either the finished result or the suspension marker. In the second
                // case, the list arrives later through state 2.
                categoryResult = cancellable.q()
            }
            if (categoryResult === ch.a_2.COROUTINE_SUSPENDED) {
                return ch.a_2.COROUTINE_SUSPENDED
            }
        }
        // The list may be null. It is passed through yg.m_2.a0 to viewModel.h and is serialised as
        // is, so Gson writes a null list as the text null.
        val categoryList = categoryResult as List<*>?
        viewModel.h.k(yg.m_2.a0(categoryList))
        loading.k(false)
        val json = com.google.gson.Gson().toJson(categoryList)!!
        // The JSON is stored under category_list in mode 0, which is private. apply does not wait
        // for the disk write, and the optional kh.a_2 in arg3 is invoked last, after loading has
        // been turned off.
        val editor = context.getSharedPreferences("V294_Short_Drama_SharePreference", 0).edit()
        editor.putString("category_list", json)
        editor.apply()
        (arg3 as kh.a_2?)?.invoke()
        return n_2.a
    }
}
