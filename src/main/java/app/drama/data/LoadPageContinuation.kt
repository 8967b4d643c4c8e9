package app.drama.data

import app.remote.DramaApi

import v3.RequestWrapper

/**
 * repository.api must be a DramaApi, or the cast throws ClassCastException.
 */
suspend fun loadPage(repository: RequestWrapper<*>, episodeId: String, indexPlay: Int): Any? {
    return (repository.api as DramaApi).homeTabIndex(episodeId, indexPlay)
}
