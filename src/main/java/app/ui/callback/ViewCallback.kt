/*
 * Dispatches a single-argument call to one of several UI actions chosen by caseId, each casting
 * argument and receiver to the types it needs. Most cases ignore the call argument and forward a
 * stored item to a click handler or similar; case 1 uses it as the value to pass on. Every case
 * returns Unit, and a caseId paired with objects of the wrong types fails with ClassCastException.
 */
package app.ui.callback

import ads.nativead.NativeAdController
import android.content.Context
import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import cache.CacheEditor
import cache.DiskCache
import category.CategoryAdapter
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.DetailCategoryModel
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.MovieUiModel
import dispatch.HandlerDispatcher
import home.HomeCategoryAdapter
import itemlist.ItemAdapter
import itemlist.ItemViewHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.list.SelectableAdapter
import ui.list.SelectableViewHolder
import util.AppUtils
import viewpages.ViewPagesViewModel

/**
 * One-argument callback whose action is picked by [caseId] and works on [argument] and [receiver].
 */
class ViewCallback(
    @JvmField val caseId: Int,
    @JvmField val argument : Any? ,
    @JvmField val receiver: Any?
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (caseId) {
            // The call argument is ignored; receiver is the model passed to the stored function.
            0 -> (argument as (DetailCategoryModel) -> Any?).invoke(receiver as DetailCategoryModel)
            1 -> {
                val liveData = argument as i0_2
                val firstTime = receiver as Ref.BooleanRef
                val previous = liveData.d()
                // Forwards only the first value and values that differ from the current one
                if (firstTime.element || previous == null && value != null || previous != null && previous != value) {
                    // Clearing the flag means the first-call pass happens at most once per
                    // BooleanRef.
                    firstTime.element = false
                    liveData.j(value)
                }
            }
            2 -> {
                val viewModel = argument as ViewPagesViewModel
                // The id is read before launching, so the coroutine works with the id the model
                // held at click time.
                val episodeId = (receiver as MovieUiModel).episodeId
                // Runs on the IO dispatcher in the view model's scope, so the work is cancelled
                // when the view model is cleared.
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.removeEpisode(episodeId) }
            }
            3 -> {
                val loader = argument as NativeAdController
                val context = receiver as Context
                val logger = loader.eventLogger
                if (logger != null) {
                    // The event name is the ad name with _bind_layout_LNS appended; without a
                    // logger nothing is logged, but the ad is still rendered.
                    AppUtils.logEvent(logger, context, loader.config.adName + "_bind_layout_LNS")
                }
                loader.renderAd(context)
            }
            4 -> {
                val holder = argument as SelectableViewHolder
                val adapter = receiver as SelectableAdapter
                val adapterPosition = holder.adapterPosition
                // NO_POSITION is seen when the holder is no longer bound, so the click is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    adapter.onItemClick.invoke(adapter.items[adapterPosition])
                    // The old selection is redrawn before selectedPosition changes, and reversing
                    // these would leave the previous row drawn as selected; with selection 2, a
                    // click on row 5 redraws 2 and then 5.
                    adapter.notifyItemChanged(adapter.selectedPosition)
                    adapter.selectedPosition = adapterPosition
                    adapter.notifyItemChanged(adapterPosition)
                }
            }
            5 -> {
                val cache = argument as DiskCache
                val editor = receiver as CacheEditor
                // Detaching runs while holding the cache's monitor, the same lock that any other
                // code synchronizing on the cache uses.
                synchronized(cache) {
                    editor.detach()
                }
            }
            6 -> (argument as CategoryAdapter).onItemClick.invoke(receiver as DetailCategoryModel)
            7 -> (argument as CategoryAdapter).onItemClick.invoke(receiver as DetailCategoryModel)
            8 -> {
                val holder = argument as ItemViewHolder
                val adapter = receiver as ItemAdapter
                val item = holder.item
                // A holder with no bound item ignores the click.
                if (item != null) {
                    adapter.onItemClick.invoke(item)
                }
            }
            // Only pending posts of this exact Runnable are removed; one that is already running
            // is not stopped.
            9 -> (argument as HandlerDispatcher).handler.removeCallbacks(receiver as Runnable)
            else -> (argument as HomeCategoryAdapter).onItemClick.invoke(receiver as DetailCategoryModel)
        }
        return Unit
    }
}
