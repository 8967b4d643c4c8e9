/*
 * Shows the My List screen: it inflates the layout and checks its views, wires the bottom menu and
 * the favorites and history tabs to MyListActions callbacks, and fills a RecyclerView from
 * MyListViewModel. initView observes the view model's myListItems and isLoading, calls loadData,
 * then highlights the favorites tab and logs an analytics event. Every binding-based method casts
 * binding to ActivityMyListInvSb1Binding, so binding must hold the object built by inflateBinding.
 * A component holder is built lazily under componentLock; getDependency and onCreate read from it,
 * and onCreate keeps its saved-state holder until onDestroy clears that holder's b field.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.ui.mylist

import util.readonly.AdLoaderFactoryHolder.showAd as loadBannerAd
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.j
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.c1
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import ui.components.SavedStateViewModel
import app.listeners.TaggedCallbackAdapter as ActivityResultHandler
import extensions.setOnSafeClickListener
import com.google.android.gms.internal.ads.jb_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.dranevex.shortdrama.watchdrama.dramatv.R
import componentholder.ActivityComponentHolder
import databinding.ActivityMyListInvSb1Binding
import databinding.MenuBottomBinding
import di.ComponentProvider
import layoutbinding.LayoutBinding
import mylistadapter.MyListAdapter
import mylisttab.MyListTab
import mylistui.MyListActions
import mylistui.MyListViewModel
import observers.ObserverAdapter

class MyListINVSB01Activity : BaseActivity(), ComponentProvider {
    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Set in onCreate from the component holder; it stays null if onCreate has not run, which is
     * why onDestroy uses a safe call.
     */
    var savedStateHolder: jb_2? = null
    /**
     * Volatile so that a holder assigned inside the lock in getComponentHolder is visible to
     * threads doing the unlocked first check.
     */
    @Volatile
    private var componentHolder: ActivityComponentHolder? = null
    var listAdapter: MyListAdapter? = null
    /**
     * Monitor for the locked second check in getComponentHolder; nothing else in this class locks
     * on it.
     */
    val componentLock = Any()
    var isInitialized = false

    init {
        // Added from the initializer so it is registered before onCreate, where ComponentActivity
        // dispatches context-available listeners.
        addOnContextAvailableListener(j(this, 3))
    }

    /**
     * Starts at FAVORITES, matching the updateTabs(true) call at the end of initView.
     */
    var currentTab = MyListTab.FAVORITES
    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity is started, as AndroidX requires.
     */
    val resultLauncher = registerForActivityResult(c1(2), ActivityResultHandler(29, this))
    /**
     * Resolves the view model lazily on first access to value; its factory lambda reads the
     * overridden defaultViewModelProviderFactory below, so MyListViewModel is built through that
     * wrapped factory.
     */
    private val viewModel = ViewModelLazy(
        MyListViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /**
     * finishAffinity closes this activity and every activity below it in the task that shares its
     * affinity, not just this screen.
     */
    override fun onFinishRequested() {
        finishAffinity()
    }

    /**
     * The first call creates the component holder through getComponentHolder; later calls reuse
     * the same holder.
     */
    override fun getDependency(): Any {
        return getComponentHolder().component()
    }

    /**
     * Wraps the superclass factory on each read; ViewModelLazy reads this getter when it first
     * creates MyListViewModel.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = r4_2.t(this, super.defaultViewModelProviderFactory)

    override fun setupStatusBar() {
        try {
            val decorView = window.decorView
            // OR keeps the existing flags and adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, so status bar
            // icons are drawn dark to contrast with the white bar set below.
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = Color.WHITE
        } catch (e: Exception) {
            // A failure while styling the status bar is only printed, so the window keeps its
            // previous look and the screen carries on.
            e.printStackTrace()
        }
    }

    /**
     * The five click targets pass the distinct indexes 0 to 4 to MyListActions, so changing a
     * number changes which action a view is bound to.
     */
    override fun bindClicks() {
        (binding as ActivityMyListInvSb1Binding).layoutMenuBottom.layoutCinemix.setOnSafeClickListener(MyListActions(this, 0))
        (binding as ActivityMyListInvSb1Binding).layoutMenuBottom.layoutSetting.setOnSafeClickListener(MyListActions(this, 1))
        (binding as ActivityMyListInvSb1Binding).tvFavorites.setOnSafeClickListener(MyListActions(this, 2))
        (binding as ActivityMyListInvSb1Binding).tvHistory.setOnSafeClickListener(MyListActions(this, 3))
        (binding as ActivityMyListInvSb1Binding).tvTitleWatchNow.setOnSafeClickListener(MyListActions(this, 4))
    }

    /**
     * Inflates with a null parent and attachToRoot false, then checks each required child in turn.
     * missingId is set to the id about to be looked up, so the first null lookup names that view;
     * for example, if frameAds and icNoItem are found but layoutMenuBottom is not, the message
     * names layoutMenuBottom.
     */
    override fun inflateBinding(): LayoutBinding {
        val view = layoutInflater.inflate(R.layout.activity_my_list_inv_sb_1, null, false)
        var missingId = R.id.frameAds
        val frameAds = com.bumptech.glide.d_2.i(R.id.frameAds, view) as FrameLayout?
        if (frameAds != null) {
            missingId = R.id.icNoItem
            // icNoItem, rootHeader and tvTitleNoItem are only checked for presence; none of them
            // is passed to the binding.
            if ((com.bumptech.glide.d_2.i(R.id.icNoItem, view) as AppCompatImageView?) != null) {
                missingId = R.id.layoutMenuBottom
                val layoutMenuBottomView = com.bumptech.glide.d_2.i<View>(R.id.layoutMenuBottom, view)
                if (layoutMenuBottomView != null) {
                    val menuBottom = MenuBottomBinding.bind(layoutMenuBottomView)
                    // The root is cast to ConstraintLayout, so a layout with any other root type
                    // fails here with a ClassCastException instead of the NullPointerException
                    // below.
                    val root = view as ConstraintLayout
                    missingId = R.id.pbLoading
                    val pbLoading = com.bumptech.glide.d_2.i(R.id.pbLoading, view) as ProgressBar?
                    if (pbLoading != null) {
                        missingId = R.id.rcvMyList
                        val rcvMyList = com.bumptech.glide.d_2.i(R.id.rcvMyList, view) as RecyclerView?
                        if (rcvMyList != null) {
                            missingId = R.id.rootHeader
                            if ((com.bumptech.glide.d_2.i(R.id.rootHeader, view) as LinearLayout?) != null) {
                                missingId = R.id.rootNoData
                                val rootNoData = com.bumptech.glide.d_2.i(R.id.rootNoData, view) as ConstraintLayout?
                                if (rootNoData != null) {
                                    missingId = R.id.tvFavorites
                                    val tvFavorites = com.bumptech.glide.d_2.i(R.id.tvFavorites, view) as AppCompatTextView?
                                    if (tvFavorites != null) {
                                        missingId = R.id.tvHistory
                                        val tvHistory = com.bumptech.glide.d_2.i(R.id.tvHistory, view) as AppCompatTextView?
                                        if (tvHistory != null) {
                                            missingId = R.id.tvTitleNoItem
                                            if ((com.bumptech.glide.d_2.i(R.id.tvTitleNoItem, view) as AppCompatTextView?) != null) {
                                                missingId = R.id.tvTitleWatchNow
                                                val tvTitleWatchNow = com.bumptech.glide.d_2.i(R.id.tvTitleWatchNow, view) as AppCompatTextView?
                                                if (tvTitleWatchNow != null) {
                                                    return ActivityMyListInvSb1Binding(
                                                        root, frameAds, menuBottom, pbLoading, rcvMyList,
                                                        rootNoData, tvFavorites, tvHistory, tvTitleWatchNow
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns "package:type/entry", e.g.
        // "com.dranevex.shortdrama.watchdrama.dramatv:id/pbLoading".
        val resourceName = view.resources.getResourceName(missingId)
        // Reached only when one of the lookups returned null; otherwise the chain returns the
        // binding.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun loadAds() {
        // The banner is placed in frameAds and tied to this activity's lifecycle.
        loadBannerAd(this, lifecycle, (binding as ActivityMyListInvSb1Binding).frameAds)
    }

    /**
     * The adapter gets two more MyListActions, with indexes 7 and 8, separate from the click
     * indexes in bindClicks. The bottom menu then marks My List as current: its icon uses the on
     * drawable and its label the all_pra color, while Setting and Cinemix get off icons and the
     * _ove_40 color.
     */
    override fun initView() {
        listAdapter = MyListAdapter(MyListActions(this, 7), MyListActions(this, 8))
        (binding as ActivityMyListInvSb1Binding).rcvMyList.apply {
            // Tells the RecyclerView that its own size does not depend on adapter content, so item
            // changes do not force the list itself to be measured again.
            setHasFixedSize(true)
            adapter = listAdapter
        }
        (binding as ActivityMyListInvSb1Binding).layoutMenuBottom.icSetting.setImageResource(R.drawable.ic_menu_bottom_setting_off)
        (binding as ActivityMyListInvSb1Binding).layoutMenuBottom.icCinemix.setImageResource(R.drawable.ic_menu_bottom_cinemix_off)
        (binding as ActivityMyListInvSb1Binding).layoutMenuBottom.icMyList.setImageResource(R.drawable.ic_menu_bottom_my_list_on)
        (binding as ActivityMyListInvSb1Binding).layoutMenuBottom.tvSetting.setTextColor(getColor(R.color.all_color_000000_ove_40))
        (binding as ActivityMyListInvSb1Binding).layoutMenuBottom.tvMyList.setTextColor(getColor(R.color.all_pra))
        (binding as ActivityMyListInvSb1Binding).layoutMenuBottom.tvCinemix.setTextColor(getColor(R.color.all_color_000000_ove_40))

        // Both observers use this activity as their LifecycleOwner, so updates arrive only while
        // it is started and stop on destroy; they are in place before loadData starts the load.
        getViewModel().myListItems.observe(this, ObserverAdapter(MyListActions(this, 5), 1))
        getViewModel().isLoading.observe(this, ObserverAdapter(MyListActions(this, 6), 1))
        getViewModel().loadData()

        // Selects favorites as the first tab shown and logs its list_view event.
        updateTabs(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained through the lazily built component holder and kept in a field so that onDestroy
        // can clear its b field.
        val holder = getComponentHolder().savedStateHolder()
        savedStateHolder = holder
        if (holder.d()) {
            holder.i(defaultViewModelCreationExtras)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null-safe for the case where onCreate never stored a holder.
        savedStateHolder?.b = null
    }

    /**
     * Returns a new SavedStateViewModel on every call.
     */
    override fun createViewModelConfig(): SavedStateViewModel {
        return SavedStateViewModel()
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once a holder exists, and the
     * second check inside the lock stops two threads that both saw null from each building a
     * holder.
     */
    fun getComponentHolder(): ActivityComponentHolder {
        if (componentHolder == null) {
            synchronized(componentLock) {
                if (componentHolder == null) {
                    componentHolder = ActivityComponentHolder(this)
                }
            }
        }
        // The field is private and is only ever assigned a new holder, so it is non-null here and
        // the !! does not throw.
        return componentHolder!!
    }

    /**
     * ViewModelLazy creates the instance on the first call and returns that same instance
     * afterwards; it is scoped to this activity's viewModelStore.
     */
    fun getViewModel(): MyListViewModel {
        return viewModel.value
    }

    /**
     * The selected tab's label gets all_color_000000 and the other label the _ove_50 color; for
     * example, updateTabs(false) darkens History and dims Favorites.
     */
    fun updateTabs(isFavorites: Boolean) {
        if (isFavorites) {
            (binding as ActivityMyListInvSb1Binding).tvFavorites.setTextColor(getColor(R.color.all_color_000000))
            (binding as ActivityMyListInvSb1Binding).tvHistory.setTextColor(getColor(R.color.all_color_000000_ove_50))
        } else {
            (binding as ActivityMyListInvSb1Binding).tvHistory.setTextColor(getColor(R.color.all_color_000000))
            (binding as ActivityMyListInvSb1Binding).tvFavorites.setTextColor(getColor(R.color.all_color_000000_ove_50))
        }

        // The analytics value for the tab: true gives "Favorite" and false gives "Recently".
        val elementName = if (isFavorites) "Favorite" else "Recently"

        // Built from the "tab_name" key and elementName, then sent as the parameters of the
        // list_view event.
        val bundle = android.support.v4.media.session.a_2.c("tab_name", elementName)
        // Analytics errors are caught and printed, so a logging failure does not interrupt the tab
        // switch.
        try {
            Firebase.analytics.logEvent("list_view", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
