package loader

import android.util.Log
import app.explore.SeriesEpisode
import app.reels.ReelsViewModel
import com.google.android.gms.internal.measurement.r4_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.ShortDramaType
import network.NetworkHelper
import result.ApiSuccess
import util.readonly.AdLoaderFactoryHolder

/**
 * Loads a series' episodes for the reels screen: the series lookup of the drama API, its episodes
 * kept in the view model's cache, marked as favourites where saved, and posted to its items. A
 * failed lookup posts an empty list.
 */
class SeriesLoadTask(
    val viewModel: ReelsViewModel,
    val seriesId: String,
    completion: Continuation<Any?>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = NetworkHelper.createApi(viewModel.context, viewModel.repository)
        val result = api?.let { r4_2.H { it.dramaInfo(seriesId) } }
        val episodes = ArrayList<SeriesEpisode>()
        if (result is ApiSuccess) {
            val info = result.value.episodePayload.episodeInfoEntity
            info.episodeEntityList.sortedBy { it.index }.mapTo(episodes) {
                SeriesEpisode(
                    id = it.id, seriesId = info.id, episodeId = it.id, name = info.name,
                    externalAudioH264M3u8 = it.externalAudioH264M3u8, externalAudioH265M3u8 = it.externalAudioH265M3u8,
                    cover = it.cover, videoUrl = it.videoUrl, m3u8Url = it.m3u8Url, unlock = it.unlock,
                    episodeCount = info.episodeCount.toString(), followCount = info.followCount.toString(),
                    viewCount = info.viewCount.toString(), indexPlay = it.index, thumb = info.cover
                )
            }
            // The favourite icon starts from the saved favourites of the app's language.
            val language = AdLoaderFactoryHolder.getLanguageRegion(viewModel.context).languageCodeServer
            val favourites = viewModel.dramaDao.getDramasByType(ShortDramaType.FAVORITES, language).mapTo(HashSet()) { it.episodeId }
            episodes.forEach { it.isFavorite = it.episodeId in favourites }
        } else {
            Log.w("SeriesLoadTask", "series $seriesId: $result")
        }
        viewModel.cache.clear()
        viewModel.cache.addAll(episodes)
        viewModel.mutableItems.postValue(episodes)
    }
}
