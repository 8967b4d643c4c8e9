/*
 * Checks that the Room database opens and keeps a row in the short_drama table. One entity with
 * only an episode id is written through the DAO's insert adapter, then read back with a raw query.
 */
package app.drama.data

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.dranevex.shortdrama.watchdrama.dramatv.data.local.DramaDatabase
import com.dranevex.shortdrama.watchdrama.dramatv.data.local.entity.DramaEntity
import dao.DramaDaoImpl
import dao.DramaInsertAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DramaDatabaseTest {
    @Test
    fun roomOpensTheShortDramaTableAndKeepsRows() {
        // allowMainThreadQueries lets the test insert and query on its own thread with no
        // background executor.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DramaDatabase::class.java, "t.db")
            .allowMainThreadQueries().build()
        val dao = db.getDramaDao() as DramaDaoImpl
        (dao.insertAdapter as DramaInsertAdapter).insert(DramaEntity().apply { episodeId = "e1"; seriesId = null })
        db.query("SELECT episodeId, shortDramaType, seriesId FROM short_drama", null).use {
            it.moveToFirst()
            // shortDramaType was never set, so FAVORITES is the value the entity stores by
            // default; seriesId was set to null and reads back as null.
            assertEquals(listOf("e1", "FAVORITES", null), listOf(it.getString(0), it.getString(1), it.getString(2)))
        }
        db.close()
    }
}
