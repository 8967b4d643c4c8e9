/*
 * Packs fifteen coroutine bodies into one suspend-lambda class, and index a chooses the body in
 * create, invoke and invokeSuspend. A caller builds an instance with the values it captures. When
 * the coroutine machinery calls invoke, invoke makes a fresh copy through create and runs
 * invokeSuspend on that copy. The bodies handle lifecycle-bound scope start-up, favourite toggling
 * and listing through view-model repositories, map updates, set comparison, ads start-up, Firebase
 * Remote Config setup and category tab selection. Fields b and c carry each body's inputs, and no
 * state passes between bodies.
 */
package androidx.lifecycle

import android.content.Context
import android.content.SharedPreferences
import android.os.RemoteException
import android.util.Log
import b9.f2_2
import b9.g2_2
import b9.h2_2
import b9.i2_2
import com.google.android.gms.internal.ads.ew0
import com.google.android.gms.internal.ads.fw0
import com.google.android.gms.internal.ads.hw0
import com.google.android.gms.internal.ads.lk
import com.google.android.gms.internal.ads.pk
import com.google.android.gms.internal.ads.pl
import com.google.android.gms.internal.ads.rq
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.data.local.entity.DramaEntity
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.CategoryModel
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.DetailCategoryModel
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.MovieUiModel
import model.ShortDramaType
import app.banner.BannerViewModel
import auth.AuthViewModel
import genres.ui.GenresViewModel
import mylistui.MyListViewModel
import home.HomeViewModel
import java.util.Collections
import util.readonly.AdLoaderFactoryHolder

/**
 * Several suspend lambdas sharing one class; [a] selects which body runs,
 * [b] holds the receiver or first captured value and [c] the captured value.
 */
class r_2 : dh.i_2, (Any?, Any?) -> Any? {
    @JvmField
    val a: Int

    @JvmField
    val c: Any?

    @JvmField
    var b: Any? = null

    /**
     * Used for bodies whose receiver arrives later through create, which then writes it into b.
     * Until then b stays null.
     */
    constructor(captured: Any?, completion: kotlin.coroutines.Continuation<Any?>?, index: Int) : super(2, completion) {
        a = index
        c = captured
    }

    /**
     * Used for bodies that capture two values up front, so create copies b rather than taking the
     * incoming value.
     */
    constructor(receiver: Any?, captured: Any?, completion: kotlin.coroutines.Continuation<Any?>?, index: Int) : super(2, completion) {
        a = index
        b = receiver
        c = captured
    }

    /**
     * Makes the per-call copy. Indices 0, 3, 4, 5, 6, 9 and 12 store the incoming value as b, and
     * the rest copy this instance's b and drop value. For example, create(scope, k) on index 0
     * yields an instance with b = scope and the same c.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
        return when (a) {
            0 -> r_2(c, completion, 0).also { it.b = value }
            1 -> r_2(b, c, completion, 1)
            2 -> r_2(b, c, completion, 2)
            3 -> r_2(c, completion, 3).also { it.b = value }
            4 -> r_2(c, completion, 4).also { it.b = value }
            5 -> r_2(c, completion, 5).also { it.b = value }
            6 -> r_2(c, completion, 6).also { it.b = value }
            7 -> r_2(b, c, completion, 7)
            8 -> r_2(b, c, completion, 8)
            9 -> r_2(c, completion, 9).also { it.b = value }
            10 -> r_2(b, c, completion, 10)
            11 -> r_2(b, c, completion, 11)
            12 -> r_2(c, completion, 12).also { it.b = value }
            13 -> r_2(b, c, completion, 13)
            else -> r_2(b, c, completion, 14)
        }
    }

    /**
     * Each call runs on a new copy from create, so a run never changes the instance the caller
     * holds. Bodies 4, 5, 6 and 9 return their computed value, and all bodies except these and 3
     * return Unit whatever invokeSuspend produced.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val lambda = create(value, completion as kotlin.coroutines.Continuation<Any?>) as r_2
        return when (a) {
            3 -> {
                lambda.invokeSuspend(Unit)
                throw NullPointerException()
            }
            4, 5, 6, 9 -> lambda.invokeSuspend(Unit)
            else -> {
                lambda.invokeSuspend(Unit)
                Unit
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Result flag read by bodies 6 and 9. It starts false on every run.
        var changed = false
        // Each branch casts b and c to the types its index expects, so an instance built with
        // mismatched values fails with ClassCastException.
        when (a) {
            0 -> {
                val scope = b as uh.w_2
                val state = c as s_2
                val lifecycle = state.a
                // Compares state d in p_2's declaration order. At or past INITIALIZED, the state
                // object goes to lifecycle.a. Below it, the scope context's element under uh.v_2.b
                // gets b(null), the same step s_2 takes when it is built on a lifecycle that is
                // already DESTROYED.
                if ((lifecycle as z_2).d >= p_2.INITIALIZED) {
                    lifecycle.a(state)
                } else {
                    (scope.n().l(uh.v_2.b) as uh.w0_2?)?.b(null)
                }
                return Unit
            }
            1 -> {
                val bannerModel = b as BannerViewModel
                val favoriteState = bannerModel.favoriteState
                val id = c as String
                // The favourite check is keyed by id and by the server language code of the app's
                // language region.
                val region = AdLoaderFactoryHolder.getLanguageRegion(bannerModel.context)
                favoriteState.k(bannerModel.repository.hasDrama(id, ShortDramaType.FAVORITES, region.languageCodeServer))
                return Unit
            }
            2 -> {
                val bannerModel = b as BannerViewModel
                val context = bannerModel.context
                val language = AdLoaderFactoryHolder.getLanguageRegion(context).languageCodeServer
                val movie = c as MovieUiModel
                val episodeId = movie.episodeId
                val region = AdLoaderFactoryHolder.getLanguageRegion(context)
                val repo = bannerModel.repository
                val type = ShortDramaType.FAVORITES
                // Toggles the favourite. An existing row for this episode and language is deleted;
                // otherwise a new entity is inserted.
                if (repo.hasDrama(episodeId, type, region.languageCodeServer)) {
                    repo.updateDrama(movie.episodeId, type, language)
                } else {
                    // Built with the defaults and filled from the movie; the new row starts
                    // deselected.
                    val entity = DramaEntity()
                    entity.seriesId = movie.seriesId
                    entity.episodeId = movie.episodeId
                    entity.cover = movie.cover
                    entity.name = movie.name
                    entity.episodeCount = movie.episodeCount
                    entity.followCount = movie.followCount
                    entity.viewCount = movie.viewCount
                    entity.deselect()
                    entity.timestamp = System.currentTimeMillis()
                    entity.shortDramaType = type
                    entity.indexPlay = 1
                    entity.language = language
                    repo.insertDrama(entity)
                }
                return Unit
            }
            3 -> {
                val scope = b as uh.w_2
                throw NullPointerException()
            }
            4 -> {
                val holder = (b as hw0).r() as fw0
                val queryMap = Collections.unmodifiableMap((holder.b as hw0).A())
                val key = c as String
                // Calls holder.b() before changing the map reached through holder.b, then returns
                // holder.d() cast to hw0 as the body's result.
                holder.b()
                (holder.b as hw0).D().remove(key)
                return (holder.d() as hw0)
            }
            5 -> {
                val holder = (b as hw0).r() as fw0
                val queryMap = Collections.unmodifiableMap((holder.b as hw0).A())
                val data = c as ew0
                // The entry is keyed by the value's own C(), so the caller passes only the value.
                val gwsId = data.C()
                holder.b()
                (holder.b as hw0).D().put(gwsId, data)
                return (holder.d() as hw0)
            }
            6 -> {
                val region = b as d1.h1_2
                // True only when b is a d1.d_2 whose a does not exceed c's a. For example, b.a = 3
                // and c.a = 5 gives true, while any other subtype of d1.h1_2 in b gives false.
                return region is d1.d_2 && region.a <= (c as d1.h1_2).a || changed
            }
            7 -> {
                val holder = b as MyListViewModel
                val region = AdLoaderFactoryHolder.getLanguageRegion(holder.context)
                val list = holder.repository.getDramasByType(c as ShortDramaType, region.languageCodeServer)
                holder.myListItems.postValue(list)
                holder.isLoading.postValue(java.lang.Boolean.FALSE)
                return Unit
            }
            8 -> {
                val holder = b as MyListViewModel
                val region = AdLoaderFactoryHolder.getLanguageRegion(holder.context)
                holder.repository.updateDrama((c as DramaEntity).episodeId!!, ShortDramaType.FAVORITES, region.languageCodeServer)
                return Unit
            }
            9 -> {
                // Gathers the string a of every key in b's a() into list, for the membership tests
                // below.
                val keys = (b as i1.g_2).a().keys
                val list = ArrayList<String>(yg.n_2.G(keys, 10))
                for (entry in keys as Iterable<i1.e_2>) {
                    list.add(entry.a)
                }
                val set = c as Set<*>?
                if (set !== h1.j.a) {
                    // An empty set yields false. Otherwise the loop returns false if every element
                    // is in list, and sets changed at the first element that is not. For example,
                    // list [x, y] with c = {x, z} stops at z and gives true, while c = {x} gives
                    // false.
                    if (set == null || !set.isEmpty()) {
                        val iterator = set!!.iterator()
                        do {
                            if (!iterator.hasNext()) {
                                return changed
                            }
                        } while (list.contains(iterator.next() as String))
                        changed = true
                    }
                } else {
                    changed = true
                }
                return changed
            }
            10 -> {
                // Ads SDK start-up: runs once, later callers are queued or notified directly.
                val context = b as Context
                val callback = c as v0_2
                val listener = hd.a_2(callback)
                val instance = i2_2.d()
                // Under lock d: while f is true the listener is only queued, and when g is true
                // instance.e() and the callback run at once. Otherwise this caller sets f and
                // queues its listener, so only one caller goes on to the start-up below.
                val lock = instance.d
                synchronized(lock) {
                    if (instance.f) {
                        instance.e.add(listener)
                        return Unit
                    }
                    if (instance.g) {
                        instance.e()
                        callback.invoke()
                        return Unit
                    }
                    instance.f = true
                    instance.e.add(listener)
                }
                // Start-up runs under the separate lock h after d is released, so later callers
                // can queue listeners without waiting for it.
                synchronized(instance.h) {
                    // A RemoteException from the service calls is only logged, and start-up
                    // continues without them.
                    try {
                        instance.b(context)
                        val service = instance.i
                        // The service calls are skipped when instance.i is still null after
                        // b(context).
                        if (service != null) {
                            service.X0(h2_2(0, instance))
                            instance.i.x3(rq())
                        }
                    } catch (e1: RemoteException) {
                        f9.i_2.i("MobileAdsSettingManager initialization failed", e1)
                    }
                    pk.a(context)
                    run {
                        // Picks the thread. When pl.a and the pk.uc flag are both true,
                        // g2_2(instance, 1) goes to executor a. Failing that, pl.b with the flag
                        // sends g2_2(instance, 0) to executor b. Every other case runs
                        // instance.c() on the calling thread.
                        if (pl.a.q() as Boolean) {
                            val backgroundInitFlag: lk = pk.uc
                            if (b9.s_2.e.c.a(backgroundInitFlag) as Boolean) {
                                f9.i_2.c("Initializing on bg thread")
                                f9.b_2.a.execute(g2_2(instance, 1))
                                return@run
                            }
                        }
                        if (pl.b.q() as Boolean) {
                            val backgroundInitFlag: lk = pk.uc
                            if (b9.s_2.e.c.a(backgroundInitFlag) as Boolean) {
                                f9.b_2.b.execute(g2_2(instance, 0))
                            } else {
                                f9.i_2.c("Initializing on calling thread")
                                instance.c()
                            }
                        } else {
                            f9.i_2.c("Initializing on calling thread")
                            instance.c()
                        }
                    }
                    // The three ad-format objects are created once start-up has been dispatched,
                    // so with a background executor they can exist before start-up finishes.
                    instance.a = f2_2(context, v8.b_2.INTERSTITIAL)
                    instance.b = f2_2(context, v8.b_2.REWARDED)
                    instance.c = f2_2(context, v8.b_2.APP_OPEN_AD)
                }
                return Unit
            }
            11 -> {
                val category = c as CategoryModel
                val model = b as GenresViewModel
                // A null list is treated as empty, which leaves nothing selected.
                val current = (model._categories.d() as List<CategoryModel>?) ?: ArrayList<CategoryModel>()
                val collection = ArrayList<CategoryModel>(yg.n_2.G(current, 10))
                for (item in current) {
                    // Copies every tab and sets isSelect true only where tabKey matches the chosen
                    // tab. For example, keys A, B, C with B chosen give false, true, false.
                    collection.add(item.copy(
                        isSelect = item.tabKey == category.tabKey
                    ))
                }
                model._categories.k(collection)
                // Items come from the cache under model.currentSelectTab, not under the chosen
                // tab's key. A missing entry gives an empty list.
                val list = model.channelDetailCacheMap.get(model.currentSelectTab)
                val list1 = list ?: ArrayList<DetailCategoryModel>()
                model._categoryItem.k(list1)
                model._tabTitle.k(category.name)
                return Unit
            }
            12 -> {
                val config = c as AuthViewModel
                val scope = b as uh.w_2
                try {
                    FirebaseApp.initializeApp(config.context)
                    val callback = transport.MultiCallback(scope, config)
                    val instance = FirebaseRemoteConfig.getInstance()
                    // A minimum fetch interval of 0 lets every fetchAndActivate go to the server
                    // instead of reusing cached values.
                    val settings = FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(0L).build()
                    instance.setConfigSettingsAsync(settings)
                    instance.setDefaultsAsync(R.xml.remote_config_defaults)
                    // The completion listener wraps callback, which holds scope and config, so
                    // results are handled only after fetch and activation finish.
                    instance.fetchAndActivate().addOnCompleteListener(transport.MultiCallback(17, callback) as com.google.android.gms.tasks.OnCompleteListener<Boolean>)
                } catch (e1: Exception) {
                    Log.e("AuthViewmodel", "Init Error: " + e1.message)
                    val flow = config.initError
                    // Reports the failure by setting initError to true.
                    flow.compareAndSet(null, true)
                }
                return Unit
            }
            13 -> {
                val vm = b as HomeViewModel
                val prefs = vm.preferences
                // apply updates the in-memory preferences at once and writes them to disk in the
                // background.
                val editor: SharedPreferences.Editor = (prefs.preferences as SharedPreferences).edit()
                editor.putString(
                    "key_authorization_movie",
                    "oauth_signature=YOUR_OAUTH_SIGNATURE,oauth_token=YOUR_OAUTH_TOKEN,ts=1772190550185"
                )
                editor.apply()
                // Once the preference is stored, a further coroutine built by a2.b_2 from vm and c
                // is launched on the scope from u0_2.g(vm), with context bi.d_2.c.
                val scope = u0_2.g(vm)
                uh.y_2.l(scope, bi.d_2.c, a2.b_2(vm, c, null, 11), 2)
                return Unit
            }
            else -> {
                val category = c as CategoryModel
                val vm = b as HomeViewModel
                val holder = vm.mutableCategories
                // Same tab selection as body 11 but on the home view model. The copied list passes
                // through yg.m_2.a0 before it is set.
                val current = (holder.d() as List<CategoryModel>?) ?: ArrayList<CategoryModel>()
                val list = ArrayList<CategoryModel>(yg.n_2.G(current, 10))
                for (item in current) {
                    list.add(item.copy(
                        isSelect = item.tabKey == category.tabKey
                    ))
                }
                val list1 = yg.m_2.a0(list)
                holder.k(list1)
                vm.mutableDetails.k(category.detailCategoryModels)
                vm.mutableBanners.k(vm.bannerCacheMap[category.tabKey])
                val size = list1.size
                // Finds the first selected tab, with selected counting the unselected tabs passed.
                // For [A false, B true, C false] it stops at B with 1. No match or an empty list
                // gives -1, and selectedIndex is then left unchanged.
                var index = 0
                var selected = 0
                while (true) {
                    if (index >= size) {
                        selected = -1
                        break
                    }
                    val item = list1[index]
                    index++
                    if ((item as CategoryModel).isSelect) {
                        break
                    }
                    selected++
                }
                if (selected != -1) {
                    vm.selectedIndex.k(selected)
                }
                return Unit
            }
        }
    }
}
