/*
 * Reacts to home-screen events through one callable object. Each branch casts the incoming value
 * to the type it expects, then does one of three things: updates views reached through
 * activity.binding(), starts another screen, or launches a category fetch. The observer branches
 * handle the banner list, the hero list, the loading flag and the category list. The click
 * branches handle exit, settings, search, my list and a category tap. Category taps and the first
 * category delivery both set activity.currentTabKey before fetching, so later deliveries take the
 * submit path instead of re-selecting a tab.
 */
package home

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.viewModelScope

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.HomeDramaINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.CategoryModel
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.DetailCategoryModel
import com.dranevex.shortdrama.watchdrama.dramatv.ui.mylist.MyListINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.search.SearchDramaINVSB01Activity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.setting.SettingINVSB01Activity

import app.ui.callback.DramaPagerAdapter
import app.banner.IndexedAction
import splash.SplashActionRunnable
import util.AppUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.ArrayList

/**
 * Observer and click callbacks of the home screen; [callbackId] selects which one runs.
 */
class HomeDramaClickHandler(
    private val activity: HomeDramaINVSB01Activity,
    private val callbackId: Int
) : (Any?) -> Unit {

    /**
     * The type of value depends on callbackId, and a wrong type fails the cast with
     * ClassCastException before any work is done.
     */
    override fun invoke(value: Any?) {
        // Ids 0 to 9 have their own branches, and any other id falls to the else branch, so an id
        // of 10 or -1 is treated as a category list delivery.
        when (callbackId) {
            0 -> {
                val position = value as Int
                // value must be a non-null Int, the selected category position; the scroll is
                // posted so it runs after the RecyclerView's next layout pass.
                Log.d("ShortDramaActivity", "positionSelectCategory: $position")
                activity.binding().layoutContent.rcvCategory.post(PositionRunnable(19, activity, position))
            }
            1 -> {
                val list = value as List<*>?
                if (list != null && !list.isEmpty()) {
                    activity.adapter = DramaPagerAdapter(activity, list)
                    activity.binding().layoutContent.vpBanner.adapter = activity.adapter
                    // Resetting to page 0 and copying currentItem into the slider makes the slider
                    // start at 0f. Any exception here is printed and swallowed, so the new adapter
                    // stays installed.
                    try {
                        activity.binding().layoutContent.vpBanner.setCurrentItem(0)
                        activity.binding().layoutContent.sliderBanner.progress = activity.binding().layoutContent.vpBanner.currentItem.toFloat()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            2 -> {
                val list = value as List<*>?
                if (list != null) {
                    val heroAdapter = activity.heroAdapter.value
                    // The cast requires the hero adapter's items to be a mutable ArrayList. The
                    // list is refilled in place, and notifyDataSetChanged redraws every row.
                    val heroItems = heroAdapter.items as ArrayList<Any?>
                    heroItems.clear()
                    heroItems.addAll(list)
                    heroAdapter.notifyDataSetChanged()
                }
            }
            3 -> {
                val isLoading = value as Boolean?
                val progressBar = activity.binding().layoutContent.prLoading
                // A null loading value throws NullPointerException here, before the visibility
                // changes.
                progressBar.setVisibility(if (isLoading!!) View.VISIBLE else View.GONE)
            }
            4 -> {
                val model = value as DetailCategoryModel
                // The tapped detail model is passed on with the activity's lifecycle. The three
                // action objects decide what actually runs.
                AppUtils.runWithCallbacks(
                    activity,
                    activity.lifecycle,
                    SplashActionRunnable(8, activity, model),
                    IndexedAction(17),
                    HomeDramaAction(activity, 4)
                )
            }
            5 -> {
                val view = value as View
                // Closes this activity and the ones below it in the task that share its affinity.
                activity.finishAffinity()
            }
            6 -> {
                val view = value as View
                val bundle = Bundle()
                try {
                    // A failing analytics call is printed and does not stop the navigation below.
                    Firebase.analytics.logEvent("home_setting_click", bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val intent = Intent(activity, SettingINVSB01Activity::class.java)
                // Open without a transition animation
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                activity.startActivity(intent)
                // Finishing after the start removes home from the back stack, so going back from
                // settings does not land here.
                activity.finish()
            }
            7 -> {
                val view = value as View
                activity.startActivity(Intent(activity, SearchDramaINVSB01Activity::class.java))
                // The zero resource ids turn off the transition. Unlike the settings and my list
                // branches, home is not finished here.
                activity.overridePendingTransition(0, 0)
            }
            8 -> {
                val view = value as View
                val bundle = Bundle()
                try {
                    Firebase.analytics.logEvent("home_playlist_click", bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val intent = Intent(activity, MyListINVSB01Activity::class.java)
                // Open without a transition animation
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                activity.startActivity(intent)
                activity.finish()
            }
            9 -> {
                val model = value as CategoryModel
                val bundle = Bundle()
                try {
                    Firebase.analytics.logEvent("home_item_category_click", bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The new tab key is stored before the fetch starts, so the activity reflects the
                // tap immediately.
                activity.currentTabKey = model.tabKey
                val viewModel = activity.viewModel
                val scope = viewModel.viewModelScope
                // The fetch runs on the IO dispatcher inside viewModelScope, so it is cancelled
                // when the view model is cleared.
                scope.launch(Dispatchers.IO, block = fetchCategoryBlock(viewModel, model))
            }
            else -> {
                // A null list logs size=null and isEmpty=null, then throws NullPointerException at
                // the list!! below.
                val list = value as List<CategoryModel>?
                val size = list?.size
                val isEmpty = list?.isEmpty()
                Log.d("ShortDramaActivity", "Categories received: size=$size, isEmpty=$isEmpty")
                // Exactly one of the empty view and the category container is shown.
                activity.binding().tvEmpty.setVisibility(if (list!!.isEmpty()) View.VISIBLE else View.GONE)
                activity.binding().layoutContent.ctlCategory.setVisibility(if (!list.isEmpty()) View.VISIBLE else View.GONE)
                // An empty list clears both the category adapter and the hero adapter, so no stale
                // tab content remains.
                if (list.isEmpty()) {
                    val categoryAdapter = activity.categoryAdapter()
                    val emptyItems = emptyList<CategoryModel>()
                    categoryAdapter.submitList(emptyItems)
                    val heroAdapter = activity.heroAdapter.value
                    val heroItems = heroAdapter.items as ArrayList<Any?>
                    heroItems.clear()
                    heroItems.addAll(emptyItems)
                    heroAdapter.notifyDataSetChanged()
                } else {
                    // First delivery: select the first tab and load its content
                    if (activity.currentTabKey == null) {
                        val model = list.first()
                        activity.currentTabKey = model.tabKey
                        val viewModel = activity.viewModel
                        val scope = viewModel.viewModelScope
                        scope.launch(Dispatchers.IO, block = fetchCategoryBlock(viewModel, model))
                        Log.d("ShortDramaActivity", "Initialized currentTabKey: ${activity.currentTabKey}, detailCount=${model.detailCategoryModels.size}")
                    } else {
                        // Only once a tab key exists is the category list submitted, after passing
                        // through yg.m_2.a0.
                        activity.categoryAdapter().submitList(yg.m_2.a0(list))
                    }
                    // Posted in both non-empty paths, so the scroll runs after the RecyclerView's
                    // next layout pass.
                    activity.binding().layoutContent.rcvCategory.post(ScrollRunnable(25, activity))
                }
            }
        }
    }
}
