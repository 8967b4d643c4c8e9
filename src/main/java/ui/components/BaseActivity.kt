/*
 * Base activity that creates its view binding lazily from a subclass-supplied inflater lambda and
 * wraps the base context in the saved app language. onCreate configures edge-to-edge and status
 * bar appearance before super.onCreate, pads the root below the status bar, sets content and runs
 * the subclass hooks setupViews, initViews and initData in that order. It also registers a
 * back-press callback, marks the app as resumed and re-applies edge-to-edge whenever the window
 * regains focus. setStatusBarColorRes and setPaddingTopView repeat parts of that setup for
 * subclasses.
 */
package ui.components

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.v0_2
import com.dranevex.shortdrama.watchdrama.dramatv.MyApplication
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.ui.splash.NativeFullActivity
import e.e0_2
import e.q_2
import e.t_2
import e.u_2
import e.v_2
import java.util.Locale
import uh.y_2
import w0.t1_2
import w0.u1_2
import w0.v1_2

abstract class BaseActivity(bindingLambda: (LayoutInflater) -> androidx.viewbinding.ViewBinding) :
    AppCompatActivity(), BackPressHandler {
    /**
     * Built on first access of binding, which first happens in onCreate after super.onCreate, so
     * layoutInflater is read only once the activity is created.
     */
    val bindingLazy = lazy {
        bindingLambda.invoke(layoutInflater)
    }

    val binding: androidx.viewbinding.ViewBinding get() = bindingLazy.value

    open fun shouldApplyRootInsets(): Boolean = false
    /**
     * A non-open val set to true, so onCreate always adds the status bar height to the root's top
     * padding.
     */
    val applyStatusBarPadding: Boolean = true

    init {
        lazy(v0_2(13, this))
    }

    /**
     * Returned by isEdgeToEdgeEnabled unless a subclass overrides it; the result is passed to J in
     * onCreate and in setStatusBarColorRes.
     */
    val edgeToEdgeEnabled: Boolean = true

    /**
     * Reads KEY_LANGUAGE from the "data" preferences and falls back to the device language when
     * the value is null or blank. The chosen locale becomes the process
     * default and is set as both locale and layout direction on a copy of the configuration. The
     * context created from that copy replaces base. A null base is passed through as null. Final,
     * so subclasses cannot change this.
     */
    final override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base?.let { savedLanguageContext(it) })
    }

    companion object {
        /** The context in the saved language, as attachBaseContext makes it; the other screen bases use it too. */
        @JvmStatic
        fun savedLanguageContext(it: Context): Context {
            val pref = it.getSharedPreferences("data", Context.MODE_PRIVATE)
            val lang =
                pref.getString("KEY_LANGUAGE", "")?.takeIf { it.isNotBlank() }
                    ?: Locale.getDefault().language
            val locale = Locale(lang)
            Locale.setDefault(locale)
            val configuration = Configuration(it.resources.configuration)
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            return it.createConfigurationContext(configuration)
        }
    }

    /**
     * Window appearance is set up before super.onCreate, and the binding is first read only after
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val statusBarDetectDarkMode = b0.a_2(3)
        val statusBarStyle = e0_2(0, 0, statusBarDetectDarkMode)
        val lightScrim = q_2.a
        val darkScrim = q_2.b
        val navigationBarDetectDarkMode = b0.a_2(3)
        val navigationBarStyle = e0_2(lightScrim, darkScrim, navigationBarDetectDarkMode)
        val decorView = window.decorView
        val statusBarIsDark = statusBarDetectDarkMode(
            decorView.resources
        ) as Boolean
        val navigationBarIsDark = navigationBarDetectDarkMode(
            decorView.resources
        ) as Boolean
        // q_2.c holds a single implementation chosen by SDK level (35+, 30+, older) the first time
        // any instance reaches here. Later calls reuse it.
        var edgeToEdgeManager = q_2.c
        if (edgeToEdgeManager == null) {
            val sdkInt = Build.VERSION.SDK_INT
            val impl = if (sdkInt >= 35) {
                v_2()
            } else if (sdkInt >= 30) {
                u_2()
            } else {
                t_2()
            }
            q_2.c = impl
            edgeToEdgeManager = impl
        }
        edgeToEdgeManager.a(
            statusBarStyle,
            navigationBarStyle,
            this.window,
            decorView,
            statusBarIsDark,
            navigationBarIsDark
        )
        edgeToEdgeManager.b(window)
        super.onCreate(savedInstanceState)
        // Add the status bar height to the root's top padding
        if (applyStatusBarPadding) {
            val root = binding.root
            val paddingLeft = binding.root.paddingLeft
            val paddingTop = binding.root.paddingTop
            // Uses the platform status_bar_height dimension. If it is not found (identifier 0),
            // only the existing padding remains. For example, 8 px existing padding plus a 63 px
            // status bar gives 71 px.
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            root.setPadding(
                paddingLeft,
                (if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0) + paddingTop,
                binding.root.paddingRight,
                binding.root.paddingBottom
            )
        }
        setContentView(binding.root)
        setupEdgeToEdge()
        // Only subclasses that return true get the v6.b_2(11) inset listener on the root.
        if (shouldApplyRootInsets()) {
            ViewCompat.setOnApplyWindowInsetsListener(
                binding.root,
                v6.b_2(11)
            )
        }
        // These hooks run after setContentView, so all three can use the binding's views.
        setupViews()
        initViews()
        initData()
        y_2.l(
            lifecycleScope,
            null,
            a2.a_2(
                this,
                null,
                7
            ),
            3
        )
        val viewController = p8.a_2(window.decorView)
        // Uses the same SDK split as above; J receives isEdgeToEdgeEnabled().
        val lightBarsController: fj.b_2 = when {
            Build.VERSION.SDK_INT >= 35 -> v1_2(window, viewController)
            Build.VERSION.SDK_INT >= 30 -> u1_2(window, viewController)
            else -> t1_2(window, viewController)
        }
        lightBarsController.J(isEdgeToEdgeEnabled())
        // Back presses go to BackPressCallback with argument 0; BaseViewBindingActivity passes 1.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 0))

        // NativeFullActivity keeps its own status bar colour; every other subclass gets white.
        if (this !is NativeFullActivity) {
            setStatusBarColorRes(R.color.white) // đổi sang màu bạn muốn
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the process-wide flag on every resume; nothing in this class clears it.
        MyApplication.activityResumed = true
    }

    /** Back press: leaves the screen. */
    override fun handleBack() {
        finish()
    }

    /**
     * Called from onCreate and again each time the window gains focus. Up to Android 10 it takes
     * oe.a_2's controller, calls WindowCompat.setDecorFitsSystemWindows(window, false), K and
     * w(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE), and installs WindowInsetsListener so that the
     * behaviour is set again on every insets dispatch. Newer versions build the SDK-specific
     * controller and call w and then K once.
     */
    fun setupEdgeToEdge() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            val decorView = window.decorView
            val insetsController = oe.a_2(window, decorView)
            val controller = insetsController.b_4 as fj.b_2
            WindowCompat.setDecorFitsSystemWindows(window, false)
            controller.K()
            controller.w(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)

            // Re-applies the controller every time insets are dispatched
            decorView.setOnApplyWindowInsetsListener(WindowInsetsListener(insetsController))

        } else {
            val root = window.decorView
            val viewController = p8.a_2(root)
            val controller: fj.b_2 = when {
                Build.VERSION.SDK_INT >= 35 -> v1_2(window, viewController)
                Build.VERSION.SDK_INT >= 30 -> u1_2(window, viewController)
                else -> t1_2(window, viewController)
            }
            controller.w(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
            controller.K()
        }
    }


    /** Override this để setup View / Adapter, v.v. */
    abstract fun setupViews()

    /**
     * Re-runs setupEdgeToEdge only when focus is gained; losing focus does nothing. Final, so
     * subclasses cannot skip it.
     */
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            setupEdgeToEdge()
        }
    }

    open fun isEdgeToEdgeEnabled(): Boolean = edgeToEdgeEnabled

    open fun initViews() {}
    open fun initData() {}
    open fun onInitExtras() {}

    /**
     * Sets the status bar colour from a colour resource, then passes isEdgeToEdgeEnabled() to J on
     * a newly built controller.
     */
    fun setStatusBarColorRes(res: Int) {
        val color = getColor(res)
        val lightStatusBars = isEdgeToEdgeEnabled()
        window.statusBarColor = color
        val viewController = p8.a_2(window.decorView)
        val controller: fj.b_2 = when {
            Build.VERSION.SDK_INT >= 35 -> v1_2(window, viewController)
            Build.VERSION.SDK_INT >= 30 -> u1_2(window, viewController)
            else -> t1_2(window, viewController)
        }
        controller.J(lightStatusBars)
    }

    // Start Activity gọn hơn
    fun startActivityWithExtras(
        cls: Class<*>, bundle: Bundle?
    ) {
        // A null bundle is replaced by an empty Bundle, so putExtras always gets a non-null
        // argument.
        startActivity(
            Intent(
                this,
                cls
            ).apply { putExtras(bundle ?: Bundle()) })
    }

    /**
     * Uses the same status bar height calculation as onCreate. Calling it twice on one view adds
     * the height twice, because the current top padding is the base each time.
     */
    fun setPaddingTopView(view: View) {
        val paddingLeft = view.paddingLeft
        val paddingTop = view.paddingTop
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        view.setPadding(
            paddingLeft,
            (if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0) + paddingTop,
            view.paddingRight,
            view.paddingBottom
        )
    }


}
