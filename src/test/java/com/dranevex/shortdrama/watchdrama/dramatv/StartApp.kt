package com.dranevex.shortdrama.watchdrama.dramatv

import testutil.goOnline
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import network.NetworkHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.DramaApiServer
import util.readonly.AdLoaderFactoryHolder
import java.io.File
import java.time.Duration

/**
 * The start: runs the app as the launcher starts it, against the drama API server stand-in that
 * remote config points at, and follows each screen the app opens. Each screen's activity and
 * visible texts are printed, and a PNG of it goes to target/screens. The screen is a common
 * phone's (360 x 800 dp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class StartApp {
    private val server = DramaApiServer()

    @After
    fun stop() = server.stop()

    @Test
    fun start() {
        val config = File.createTempFile("remote-config", ".json")
        config.writeText("""{"app_data_config": "{\"appData\": {\"baseUrl\": \"${server.start()}\"}}"}""")
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, config.path)
        val app = RuntimeEnvironment.getApplication()
        // The device is online and has an ANDROID_ID, as every real device has: the anonymous login sends it.
        goOnline()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c2a19e0b4d871")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val shown = ArrayList<String>()
        while (intent != null && shown.size < 10) {
            val name = intent.component!!.className
            val type = try {
                Class.forName(name).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                println("screen ${shown.size + 1}: $name is not built yet ($e)")
                break
            }
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            settle()
            shown += name
            println("screen ${shown.size}: $name")
            texts(activity.window.decorView).forEach { println("  $it") }
            screenshot(activity, "${shown.size}-${type.simpleName}")
            // Home's banner pager holds the first tab's banner series (three in the catalog's first page).
            if (type.simpleName == "HomeDramaINVSB01Activity") assertEquals(3, activity.findViewById<ViewPager2>(R.id.vpBanner).adapter?.itemCount)
            intent = shadowOf(activity).nextStartedActivity
            if (intent == null) intent = actAsUser(activity)
        }
        assertTrue(shown.isNotEmpty())
        // The splash's set-up stored the API base URL that remote config's app data gives.
        assertEquals(server.baseUrl, app.getSharedPreferences(NetworkHelper.PREFS_NAME, 0).getString(NetworkHelper.KEY_BASE_URL, null))
    }

    /**
     * A screen that waits for the user: the start taps what a first-time user taps (English and done,
     * next, the age answer's confirm, the first drama on home) and follows the screen that opens.
     */
    private fun actAsUser(activity: Activity): Intent? {
        val steps = when (activity.javaClass.simpleName) {
            "LanguageStartINVSB01Activity" -> listOf(R.id.rv_language, R.id.ivDone)
            "OnboardINVSB01Activity" -> listOf(R.id.tv_next)
            "AgeQuestionINVSB01Activity" -> listOf(R.id.tvConfirm)
            "HomeDramaINVSB01Activity" -> listOf(R.id.rcvHero)
            else -> return null
        }
        for (id in steps) {
            val view = activity.findViewById<View>(id)
            // In a list, the row that reads English, else the first.
            val target = if (view is RecyclerView) (0 until view.childCount).map(view::getChildAt).let { rows -> rows.firstOrNull { "English" in texts(it) } ?: rows[0] } else view
            AdLoaderFactoryHolder.lastTapTime = 0L
            println("  (tap ${activity.resources.getResourceEntryName(id)})")
            target.performClick()
            settle()
        }
        return shadowOf(activity).nextStartedActivity
    }

    /** Lets the screen's work run: the main looper's clock 15 s on, and 3 s of real time for the IO threads. */
    private fun settle() = repeat(60) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        Thread.sleep(50)
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(activity: Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").apply { mkdirs() }.resolve("$name.png").outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
