/*
 * Calls the drama API through Retrofit against a local DramaApiServer. Before each test the server
 * starts, and its URL is committed to the preferences that NetworkHelper reads the base URL from,
 * so createApi has to run after that write. The server stops after each test.
 */
package app.remote

import android.content.Context
import kotlinx.coroutines.runBlocking
import login.LoginPayload
import login.ModulePayload
import network.NetworkHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import server.DramaApiServer

@RunWith(RobolectricTestRunner::class)
class DramaApiTest {
    private val server = DramaApiServer()
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var api: DramaApi

    @Before
    fun start() {
        val prefs = context.getSharedPreferences(NetworkHelper.PREFS_NAME, Context.MODE_PRIVATE)
        // commit writes synchronously, so the URL is in place before createApi reads it.
        prefs.edit().putString(NetworkHelper.KEY_BASE_URL, server.start()).commit()
        api = NetworkHelper.createApi(context, null)!!
    }

    @After
    fun stop() = server.stop()

    @Test
    fun feedPagesFollowNext() = runBlocking {
        // The first popular_hero page holds s2, s4 and s5, and its next cursor is the string 3.
        val first = api.homeFeed(ModulePayload("popular_hero", "")).data
        assertEquals(listOf("s2", "s4", "s5"), first.feedItemDtos.map { it.key })
        assertEquals("3", first.feedPageMeta.next)
        // Passing that cursor back returns the remaining s1 and s3, with hasMore false.
        val second = api.homeFeed(ModulePayload("popular_hero", first.feedPageMeta.next)).data
        assertEquals(listOf("s1", "s3"), second.feedItemDtos.map { it.key })
        assertEquals(false, second.feedPageMeta.hasMore)
    }

    @Test
    fun seriesLookupGivesEpisodesAndUnknownSeriesFails() = runBlocking {
        val info = api.dramaInfo("s3").episodePayload.episodeInfoEntity
        assertEquals("Second Chance Wedding", info.name)
        assertEquals(listOf(1, 2, 3), info.episodeEntityList.map { it.index })
        // For an unknown series id the server answers 404, which Retrofit raises as HttpException.
        val failure = runCatching { api.dramaInfo("missing") }.exceptionOrNull()
        assertEquals(404, (failure as HttpException).code())
    }

    @Test
    fun anonymousLoginKeepsOneUserPerDevice() = runBlocking {
        val auth = NetworkHelper.create(context, AuthApi::class.java)!!
        val first = auth.login(LoginPayload("device-1", "Pixel", "")).data!!
        val again = auth.login(LoginPayload("device-1", "Pixel", "")).data!!
        assertTrue(first.success)
        // Two logins with the same device id give the same auth key, and a different device id
        // gets another user id.
        assertEquals(first.authKey, again.authKey)
        assertTrue(auth.login(LoginPayload("device-2", "Tab", "")).data!!.userId != first.userId)
    }
}
