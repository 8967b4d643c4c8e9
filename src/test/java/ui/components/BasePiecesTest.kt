package ui.components

import android.os.Parcel
import com.dranevex.shortdrama.watchdrama.dramatv.R
import com.dranevex.shortdrama.watchdrama.dramatv.components.widget.PlaybackProgressSlider
import com.dranevex.shortdrama.watchdrama.dramatv.data.domain_model.ContentPackage
import com.dranevex.shortdrama.watchdrama.dramatv.shared.SharedIntDeserializer
import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.CategoryModel
import com.google.gson.GsonBuilder
import com.google.gson.JsonPrimitive
import graphics.InsetsCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.loading.LoadingSpinnerDrawable

@RunWith(RobolectricTestRunner::class)
class BasePiecesTest {
    @Test
    fun sliderReadsItsAttributesAndClampsProgress() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.sliderProgress, "150")
            .addAttribute(R.attr.sliderTrackColor, "#FF00FF00")
            .build()
        val slider = PlaybackProgressSlider(RuntimeEnvironment.getApplication(), attrs)
        assertEquals(100f, slider.progress)
        assertEquals(0xFF00FF00.toInt(), slider.trackColor)
        slider.progress = -5f
        assertEquals(0f, slider.progress)
    }

    @Test
    fun contentPackageSurvivesParcelAndCategoryJsonNames() {
        val category = GsonBuilder().create()
            .fromJson("""{"tab_key":"t1","name":"Love","position_index":2}""", CategoryModel::class.java)
        assertEquals("t1", category.tabKey)
        assertEquals(2, category.positionIndex)
        val parcel = Parcel.obtain()
        ContentPackage(listOf(CategoryModel(name = "Love", positionIndex = 2)), "t1", "s9", 3).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = ContentPackage.CREATOR.createFromParcel(parcel)
        assertEquals("Love", copy.list.single().name)
        assertEquals("s9", copy.seriesId)
        assertEquals(3, copy.indexPlay)
    }

    @Test
    fun lenientIntReadsNumbersOnly() {
        val deserializer = SharedIntDeserializer()
        assertEquals(7, deserializer.deserialize(JsonPrimitive(7), Int::class.java, null))
        assertNull(deserializer.deserialize(JsonPrimitive("seven"), Int::class.java, null))
    }

    @Test
    fun languageBindingsInflateTheirLayouts() {
        val inflater = android.view.LayoutInflater.from(RuntimeEnvironment.getApplication())
        val start = databinding.LanguageStartBinding.inflate(inflater)
        assertTrue(start.rvLanguage.parent === start.flGroup)
        val setting = databinding.ActivityLanguageSettingBinding.inflate(inflater)
        assertEquals(R.id.iv_check, setting.ivDone.id)
    }

    @Test
    fun screenFactoryBuildsViewModelsWithTheirDependencies() {
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).create().get()
        val factory = com.google.android.gms.internal.measurement.r4_2.t(activity, activity.defaultViewModelProviderFactory)
        val provider = androidx.lifecycle.ViewModelProvider(activity, factory)
        assertTrue(provider[home.HomeViewModel::class.java] is home.HomeViewModel)
        assertTrue(provider[genres.ui.GenresViewModel::class.java] is genres.ui.GenresViewModel)
    }

    @Test
    fun insetsAndSpinner() {
        val insets = InsetsCompat.max(InsetsCompat.of(1, 5, 3, 0), InsetsCompat.of(2, 4, 3, 9))
        assertEquals("Insets{left=2, top=5, right=3, bottom=9}", insets.toString())
        val spinner = LoadingSpinnerDrawable()
        spinner.start()
        assertTrue(spinner.isRunning)
        spinner.stop()
        assertFalse(spinner.isRunning)
    }
}
