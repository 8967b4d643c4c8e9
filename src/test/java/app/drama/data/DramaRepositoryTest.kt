/*
 * Exercises the drama repository that DramaComponent builds from the application's component:
 * three favourites are inserted in two languages, then listed, looked up and removed. All
 * repository calls run on one worker thread, and get() on its future waits for them and rethrows
 * any failed assertion on the test thread.
 */
package app.drama.data

import com.dranevex.shortdrama.watchdrama.dramatv.MyApplication
import com.dranevex.shortdrama.watchdrama.dramatv.data.local.entity.DramaEntity
import di.DramaComponent
import model.ShortDramaType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class DramaRepositoryTest {
    /**
     * Builds a favourite whose series id is "s" plus the episode id; time orders the listing and
     * language scopes every query.
     */
    private fun drama(episode: String, time: Long, language: String) =
        DramaEntity(0, "s$episode", episode, null, "Drama $episode", "10", "1", "2", null, false, time, ShortDramaType.FAVORITES, 0, language)

    @Test
    fun favouritesAreKeptPerLanguageNewestFirstAndUpdateRemovesOne() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        val repository = DramaComponent(app.component, null).provideSeriesCategoryDao()
        // The repository refuses the main thread, as the view models call it on the IO dispatcher.
        Executors.newSingleThreadExecutor().submit {
            repository.insertDrama(drama("e1", 1, "en"))
            repository.insertDrama(drama("e2", 2, "en"))
            repository.insertDrama(drama("e3", 3, "vi"))
            // e2 has the later time, so it lists before e1; e3 is missing because it is stored
            // under vi.
            assertEquals(listOf("e2", "e1"), repository.getDramasByType(ShortDramaType.FAVORITES, "en").map { it.episodeId })
            assertTrue(repository.hasDrama("e1", ShortDramaType.FAVORITES, "en"))
            assertFalse(repository.hasDrama("e1", ShortDramaType.RECENTLY, "en"))
            // updateDrama with the same episode, type and language takes the row out of FAVORITES,
            // as the next hasDrama shows.
            repository.updateDrama("e1", ShortDramaType.FAVORITES, "en")
            assertFalse(repository.hasDrama("e1", ShortDramaType.FAVORITES, "en"))
            // Removing e1 from en leaves the vi favourite untouched.
            assertEquals(listOf("e3"), repository.getDramasByType(ShortDramaType.FAVORITES, "vi").map { it.episodeId })
        }.get()
        // The database belongs to the application component, so the test closes it when done.
        app.component.database.close()
    }
}
