/*
 * Base fragment that lazily builds a per-fragment component and wraps the host context in a
 * ComponentContext. componentManager() creates FragmentComponents under double-checked locking.
 * Each onAttach overload first prepares the wrapper through initializeComponentContext, then on
 * the first attach casts the component to BannerFragmentInjector. getContext and
 * onGetLayoutInflater both hand out ComponentContext wrappers, each added to the fragment
 * lifecycle with a LifecycleAction observer. The default view-model factory is wrapped in an
 * InjectingViewModelFactory.
 */
package app.banner

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import collect.FlagIterator
import collect.FlagSet
import com.google.android.gms.internal.measurement.m5_2
import contexts.AppContexts
import di.ActivityComponentImpl
import di.SingletonComponentImpl
import entrypoints.ContextFixEntryPoint
import holders.ObjectHolder
import injection.ComponentContext
import injection.ComponentHolder
import injection.FragmentComponents
import keys.KeySet
import observers.LifecycleAction
import viewmodels.InjectingViewModelFactory
import viewmodels.ViewModelFactoryEntryPoint
import ui.components.BaseFragment
import java.util.Objects

abstract class ComponentFragment<VB: androidx.viewbinding.ViewBinding> : BaseFragment<VB>(), ComponentHolder {

    @Suppress("UNCHECKED_CAST")
    val binding: VB get() = viewBinding as VB

    /**
     * Volatile so the unlocked first check in componentManager() sees a manager another thread has
     * already published.
     */
    @Volatile
    var componentManager: FragmentComponents? = null


    /**
     * Guards only the creation of componentManager.
     */
    val componentLock = Any()
    var componentContext: ComponentContext? = null
    /**
     * Set on the first onAttach so that later attaches skip the component cast.
     */
    var injected = false
    /**
     * Set once in initializeComponentContext; when true, getContext() still returns the wrapper
     * after the fragment has lost its base context.
     */
    var contextFixEnabled = false

    final override fun componentManager(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                // The second null test inside the lock stops two threads that both passed the
                // first test from each creating a FragmentComponents.
                if (componentManager == null) {
                    componentManager = FragmentComponents(this)
                }
            }
        }

        return componentManager!!.generatedComponent()
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            componentManager() as BannerFragmentInjector
            this as MovieBannerFragment
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        var context: Context? = this.componentContext
        val sameContext: Boolean
        if (context != null) {
            // Unwraps ContextWrappers down to the first Activity or innermost context, so the
            // wrapper kept from an earlier attach can be compared by identity with the new
            // activity.
            while (context is ContextWrapper && context !is Activity) {
                context = context.baseContext
            }
            sameContext = context === activity
        } else {
            // No wrapper yet means this is the first attach, so there is nothing to compare.
            sameContext = true
        }
        if (!sameContext) {
            throw IllegalStateException(
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
            )
        }
        initializeComponentContext()
        if (!injected) {
            injected = true
            componentManager() as BannerFragmentInjector
            this as MovieBannerFragment
        }

    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {


        val inflater = super.onGetLayoutInflater(savedInstanceState)

        val wrapper = ComponentContext(
            Objects.requireNonNull(inflater.context)
        )

        // Registers the wrapper with this fragment's lifecycle through a LifecycleAction observer
        // before the cloned inflater is handed out.
        val observer = LifecycleAction(6, wrapper)

        wrapper.baseInflater = inflater
        this.lifecycle.addObserver(observer)

        // Views inflated with the returned inflater get the wrapper as their context, and the
        // original inflater stays reachable through baseInflater.
        return inflater.cloneInContext(wrapper)

    }



    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val defaultFactory = super.defaultViewModelProviderFactory

            // The pair from factorySource supplies a KeySet as first and an ObjectHolder as
            // second, which InjectingViewModelFactory combines with the default factory.
            val holder = (m5_2.g(this, ViewModelFactoryEntryPoint::class.java) as ActivityComponentImpl)
                .factorySource.create()

            return InjectingViewModelFactory(
                holder.first as KeySet,
                Objects.requireNonNull<ViewModelProvider.Factory?>(defaultFactory),
                holder.second as ObjectHolder
            )
        }

    final override fun getContext(): Context? {
        // Returns null only when detached with the fix disabled. Otherwise it returns
        // componentContext, creating it first if needed, and that creation throws if there is no
        // base context.
        if ((super.getContext() == null) && !this.contextFixEnabled) {
            return null
        } else {
            this.initializeComponentContext()
            return this.componentContext
        }
    }

    fun initializeComponentContext() {
        // Runs once; later calls keep the first wrapper, which onAttach(Activity) then checks
        // against the new activity.
        if (componentContext == null) {
            val context = super.getContext()
            val wrapper = ComponentContext(Objects.requireNonNull(context))
            val observer = LifecycleAction(6, wrapper)
            // No inflater is set here because this wrapper serves getContext(), not layout
            // inflation.
            wrapper.baseInflater = null
            this.lifecycle.addObserver(observer)
            componentContext = wrapper

            val appContext = super.getContext()

            m5_2.g(AppContexts.getApplication(appContext!!.applicationContext), ContextFixEntryPoint::class.java) as SingletonComponentImpl

            // At most one flag value may be bound; without one the flag defaults to true.
            val flags = FlagSet.EMPTY
            if (flags.count > 1) {
                throw IllegalStateException("Cannot bind the flag @DisableFragmentGetContextFix more than once.")
            }
            contextFixEnabled = if (!flags.isEmpty()) (flags.flagIterator() as FlagIterator).next() as Boolean else true
        }


    }

}
