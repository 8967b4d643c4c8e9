/*
 * Calls the repository's DramaApi: hotSearchList for route 0, homeTabList otherwise.
 */
package app.drama.data

import app.remote.DramaApi

import v3.RequestWrapper

suspend fun fetchContinuation(route: Int, repository: RequestWrapper<*>): Any? {
    val api = repository.api as DramaApi
    return if (route == 0) api.hotSearchList() else api.homeTabList()
}
