package app.drama.data

import app.remote.DramaApi

import responses.ApiResponseWrapper

import v3.RequestWrapper

/**
 * repository.api must be a DramaApi, or the cast throws ClassCastException.
 */
suspend fun loadPage(repository: RequestWrapper<*>, episodeId: String, indexPlay: Int): Any? {
    return (repository.api as DramaApi).homeTabIndex(episodeId, indexPlay)
}

/**
 * The loadPage call as a block for r4_2.H: one page of a home tab.
 */
class LoadPageContinuation(
    private val request: RequestWrapper<*>,
    private val tabKey: String,
    private val page: Int
) : suspend () -> ApiResponseWrapper {
    override suspend fun invoke() = loadPage(request, tabKey, page) as ApiResponseWrapper
}
