// Renamed Glide model-loader pieces, handed on to Glide: loader factories (AdLoaderFactory builds a
// loader, FetcherFactory makes a local-URI fetcher), the unit loader, the URI loader, and the model
// cache.
package model

import android.net.Uri
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.UnitModelLoader
import com.bumptech.glide.load.model.UriLoader

interface AdLoaderFactory {
    fun createDecoder(input: MultiModelLoaderFactory): ModelLoader<*, *>
}

interface FetcherFactory {
    fun createFetcher(data: Uri): DataFetcher<*>
}

object BackendResponse {
    @JvmField val DEFAULT: com.bumptech.glide.load.model.ModelLoader<Uri, Uri> = UnitModelLoader.getInstance()
}

@Suppress("UNCHECKED_CAST")
class UriModelLoader(factory: FetcherFactory) : com.bumptech.glide.load.model.ModelLoader<Uri, Any> by
    UriLoader<Any>(UriLoader.LocalUriFetcherFactory { factory.createFetcher(it) as DataFetcher<Any> })

class ModelCache(size: Long, flags: Int) {
    @JvmField val cache = com.bumptech.glide.load.model.ModelCache<Any, Any>(size)
}
