/*
 * Activity base that applies the saved language, then creates the subclass's binding, presenter
 * and views and configures system bars. Subclasses must supply createBinding, createPresenter and
 * setupViews. The call order is binding, presenter, setupViews and initData, then bar and status
 * colour setup, a portrait orientation request, initViews last and finally the back-press
 * callback. On Android 10 and lower the navigation bar is hidden with immersive-sticky flags, and
 * these are set again on each focus change.
 */
package ui.components

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.dranevex.shortdrama.watchdrama.dramatv.MyApplication
import com.dranevex.shortdrama.watchdrama.dramatv.R
import java.util.Locale
import uh.y_2
import v8.ViewClickHelper
import w0.t1_2
import w0.u1_2
import w0.v1_2

/**
 * BaseViewBindingActivity – Tối giản, gọn, dễ mở rộng
 */
abstract class BaseViewBindingActivity : AppCompatActivity(), BindingBackPressHandler {

    lateinit var binding: androidx.viewbinding.ViewBinding

    /** Cho phép set màu status bar sáng tối */
    val lightStatusBars: Boolean = true

    /** Có bật edge-to-edge không? */
    val edgeToEdgeEnabled: Boolean = true

    // ---------------------------------------------------------------------
    // Lifecycle
    // ---------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sharedPreferences = getSharedPreferences("data", MODE_PRIVATE)


        // A missing key yields "en"; only a stored empty string takes the device-default branch.
        val language = sharedPreferences.getString("KEY_LANGUAGE", "en")
        if (language == "") {
            val config = Configuration()
            Locale.setDefault(Locale.getDefault())
            config.locale = Locale.getDefault()
            resources.updateConfiguration(config, resources.displayMetrics)
        } else {
            // When the language is not empty, the locale is kept in ViewClickHelper.appLocale,
            // made the process default and applied to the resources.
            if (language != "") {
                ViewClickHelper.appLocale = Locale(language!!)

                // Writes the value just read back under KEY_LANGUAGE. It is already non-null here
                // (forced by !! above) and not empty.
                if (language != null && language != "") {
                    val editor = getSharedPreferences("data", MODE_PRIVATE).edit()
                    editor.putString("KEY_LANGUAGE", language)
                    editor.apply()
                }
                Locale.setDefault(ViewClickHelper.appLocale)

                val config = Configuration()
                config.locale = ViewClickHelper.appLocale
                resources.updateConfiguration(config, resources.displayMetrics)
            }
        }
        // Khởi tạo binding
        binding = createBinding()
        setContentView(binding.root)


        // Khởi tạo presenter
        createPresenter()

        // Setup cơ bản
        setupViews()

        initData()

        // Up to Android 10 the immersive-sticky and hide-navigation flags are used; later versions
        // call w(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE) and K on the SDK-specific controller.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            val flags =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

            this@BaseViewBindingActivity.window.decorView.systemUiVisibility = flags
        } else {

            val viewController = p8.a_2(binding.root)
            val controller: fj.b_2 = when {
                Build.VERSION.SDK_INT >= 35 -> v1_2(window, viewController)
                Build.VERSION.SDK_INT >= 30 -> u1_2(window, viewController)
                else -> t1_2(window, viewController)
            }
            controller.w(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
            controller.K()
        }

        // Apply my rootview đã bind
        if (edgeToEdgeEnabled) {
            // edgeToEdgeEnabled is always true, so the root always gets the v6.b_2(12) inset
            // listener.
            ViewCompat.setOnApplyWindowInsetsListener(
                binding.root,
                v6.b_2(12)
            )
        }

        y_2.l(
            lifecycleScope,
            null,
            a2.a_2(this@BaseViewBindingActivity, null, 8),
            3
        )

        // Two controllers are built one after the other, and both receive lightStatusBars through
        // J: once before and once after the status bar is coloured white.
        val viewController = p8.a_2(window.decorView)
        val windowInsetsController: fj.b_2 = when {
            Build.VERSION.SDK_INT >= 35 -> v1_2(window, viewController)
            Build.VERSION.SDK_INT >= 30 -> u1_2(window, viewController)
            else -> t1_2(window, viewController)
        }
        windowInsetsController.J(lightStatusBars)

        val color = getColor(R.color.white) // đổi sang màu bạn muốn
        window.statusBarColor = color

        val newViewController = p8.a_2(window.decorView)
        val newWindowInsetsController: fj.b_2 = when {
            Build.VERSION.SDK_INT >= 35 -> v1_2(window, newViewController)
            Build.VERSION.SDK_INT >= 30 -> u1_2(window, newViewController)
            else -> t1_2(window, newViewController)
        }
        newWindowInsetsController.J(lightStatusBars)

        // Portrait is requested before initViews, so subclass view setup runs after the request.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Init
        initViews()


        // Back presses go to BackPressCallback with argument 1.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 1))
    }

    override fun onResume() {
        super.onResume()
        MyApplication.activityResumed = true
    }

    /** Back press: leaves the screen. */
    override fun handleBack() {
        finish()
    }

    /**
     * Final. On Android 10 and lower the flags are set again whenever focus changes, as the system
     * can clear hide-navigation on user interaction.
     */
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            this.window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
    }

    // ---------------------------------------------------------------------
    // To be implemented by child classes
    // ---------------------------------------------------------------------
    abstract fun createBinding(): androidx.viewbinding.ViewBinding
    /**
     * Called once in onCreate after the binding is set; its return value is not kept.
     */
    abstract fun createPresenter(): SavedStateViewModel
    abstract fun setupViews()

    // ---------------------------------------------------------------------
    // Optional
    // ---------------------------------------------------------------------
    open fun initData() {}
    open fun initViews() {}
    open fun onInitExtras() {}
}
