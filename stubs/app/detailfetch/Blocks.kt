// Obfuscated suspend blocks that R8 placed beside the app's merged coroutine. c_2 by index: 5
// consumes a DataStore actor's queued messages until none is left, 12 collects a channel flow into
// its producer, 15 loads a home tab's first page into its category and its banners. d_2 wraps the
// privacy-sandbox measurement manager: a.e(uri, event, continuation) registers an attribution source.
package app.detailfetch

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.os.OutcomeReceiver
import android.view.InputEvent
import app.flow.d0_2
import app.home.data.MovieListToken
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.CategoryModel
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ui.model.TabUiItem

class c_2(private val first: Any?, private val second: Any?, completion: Continuation<Any?>?, private val index: Int) :
    (Any?, Any?) -> Any? {
    constructor(first: Any?, completion: Continuation<Any?>?, index: Int) : this(first, null, completion, index)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, cont: Any?): Any? = suspend { run(receiver) }
        .startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(receiver: Any?): Any? = when (index) {
        5 -> {
            val actor = first as d0_2.Actor
            do actor.consume(actor.queue.receive())
            while (((actor.e as y2.h_2).b as AtomicInteger).decrementAndGet() != 0)
        }
        12 -> (first as xh.d_2).collectTo(receiver as ProducerScope<Any?>)
        else -> (second as TabUiItem).let { tab ->
            val page = (first as home.HomeViewModel).fetchDataByTab(tab.tabKey, tab.positionIndex)
            // The banner modules' series are the tab's banners (read as MovieUiModel through the
            // JSON names they share with DetailCategoryModel); the other modules fill its hero list,
            // as genres lists a tab.
            val banners = page.moduleUiItems.filter { it.moduleType == "banner" }
            first.bannerCacheMap[tab.tabKey] = Gson().fromJson(Gson().toJson(banners.flatMap { it.items }.map { genres.ui.toDetail(it) }), MovieListToken().type)
            CategoryModel(tab.tabKey, tab.name, tab.businessName, tab.positionIndex,
                genres.ui.listDetails(page.moduleUiItems).toMutableList(),
                moduleKey = page.moduleKey, next = page.next, hasMore = page.hasMore)
        }
    }
}

class d_2(@JvmField val a: Manager) {
    class Manager(private val manager: MeasurementManager) {
        fun e(uri: Uri, event: InputEvent?, cont: Continuation<Any?>): Any? = suspend {
            suspendCancellableCoroutine<Any?> { c ->
                manager.registerSource(uri, event, { it.run() }, object : OutcomeReceiver<Any, Exception> {
                    override fun onResult(result: Any) = c.resume(Unit)
                    override fun onError(error: Exception) = c.resumeWithException(error)
                })
            }
        }.startCoroutineUninterceptedOrReturn(cont)
    }
}
