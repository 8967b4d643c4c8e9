/*
 * Binds three language rows through LanguageAdapter in a real RecyclerView inside a Robolectric
 * activity, then checks each row's view type, bound text, divider visibility and click callback.
 * The submitted list arrives asynchronously, so the test polls the main looper until all rows are
 * there. It then measures and lays out the list by hand so that child views exist.
 */
package app.language

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranevex.shortdrama.watchdrama.dramatv.R
import languagemodel.LanguageOption
import languagemodel.LanguageVariant
import languages.LanguageEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LanguageAdapterTest {
    @Test
    fun rowsBindTheirKindAndTapsReachTheLoader() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val adapter = LanguageAdapter()
        val tapped = ArrayList<LanguageEntry>()
        // loader is the adapter's tap callback; each entry it receives is recorded here.
        adapter.loader = { tapped += it }
        list.adapter = adapter
        val english = LanguageOption("English", "en", LanguageVariant(R.drawable.ic_language_en, "English"),
            listOf(LanguageVariant(R.drawable.ic_language_us, "American", isSelected = true)), expanded = true)
        val french = LanguageOption("French", "fr", LanguageVariant(R.drawable.ic_language_fr, "Français", isSelected = true))
        // The rows are an expanded English parent, its American region row, and French with no
        // regions.
        val rows = listOf(english.toListItem(), languages.LanguageItem(R.drawable.ic_language_us, "American", "en", "American", true), french.toListItem())
        adapter.submitList(rows)
        // Up to 40 rounds of 25 ms, about one second, idling the main looper until the adapter
        // holds all three rows.
        repeat(40) { if (adapter.itemCount < 3) { Thread.sleep(25); ShadowLooper.idleMainLooper() } }
        // A 1080 x 1920 layout pass creates the child views that getChildAt reads below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The expanded parent, region row and plain parent map to view types 0, 2 and 1.
        assertEquals(listOf(0, 2, 1), (0 until 3).map { adapter.getItemViewType(it) })
        // The expanded English parent shows its selected region's name, American, in regionName.
        assertEquals("American", list.getChildAt(0).findViewById<TextView>(R.id.regionName).text.toString())
        // The region row hides its vertical line.
        assertEquals(View.GONE, list.getChildAt(1).findViewById<View>(R.id.verticalLine).visibility)
        list.getChildAt(2).performClick()
        // A click on the French row passes that same row object to loader.
        assertEquals(listOf(rows[2]), tapped)
    }
}
