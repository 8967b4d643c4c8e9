/*
 * Retrofit service for the drama backend, covering search, home tabs and feed, and series details.
 * Each method takes a trailing Continuation, so callers use it as a Kotlin suspend function that
 * resumes with the parsed response type. Paths are relative to the Retrofit base URL.
 */
package app.remote;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import app.search.SearchResultEnvelope;

import kotlin.coroutines.Continuation;

import episode.model.EpisodeDetailDto;

import feed.model.FeedMoreDto;

import responses.ApiResponseWrapper;
import responses.HomeTabListResponse;

import login.KeywordPayload;
import login.ModulePayload;

public interface DramaApi {


    /**
     * The hot list is fetched with a POST that has no request body.
     */
    @POST("dm-api/search/hot-list")
    Object hotSearchList(
            Continuation<? super SearchResultEnvelope> continuation);

    /**
     * The keyword payload is serialised into the POST body by the Retrofit converter.
     */
    @POST("dm-api/search/drama")
    Object searchDrama(
            @Body KeywordPayload payload,
            Continuation<? super SearchResultEnvelope> continuation
    );

    @POST("dm-api/homepage/v2/tab/feed")
    Object homeFeed(@Body ModulePayload payload, Continuation<? super FeedMoreDto> continuation
    );

    @GET("dm-api/homepage/v2/tab/list")
    Object homeTabList(
            Continuation<? super HomeTabListResponse> continuation
    );

    /**
     * tabKey and positionIndex are sent as the tab_key and position_index query parameters, for
     * example position_index=2.
     */
    @GET("dm-api/homepage/v2/tab/index")
    Object homeTabIndex(
            @Query("tab_key") String tabKey,
            @Query("position_index") int positionIndex,
            Continuation<? super ApiResponseWrapper> continuation
    );

    /**
     * series_id selects the series whose episode detail is returned.
     */
    @GET("dm-api/drama/info_v2")
    Object dramaInfo(
            @Query("series_id") String seriesId,
            Continuation<? super EpisodeDetailDto> continuation
    );

}
