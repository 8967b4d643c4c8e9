// Renamed Glide model-loader pieces, handed on to Glide: loader factories (AdLoaderFactory builds a
// loader, FetcherFactory makes a local-URI fetcher), the registry, the unit loader, the resource
// and URI loaders, and the model cache.
package model

import android.net.Uri
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.e_2
import com.bumptech.glide.load.model.UnitModelLoader
import com.bumptech.glide.load.model.UriLoader

typealias LoaderRegistry = com.bumptech.glide.load.model.MultiModelLoaderFactory
typealias ModelLoader = com.bumptech.glide.load.model.ModelLoader<*, *>
typealias ResourceLoader<Data> = com.bumptech.glide.load.model.ResourceLoader<Data>

interface AdLoaderFactory {
    fun createDecoder(input: LoaderRegistry): ModelLoader
}

interface FetcherFactory {
    fun createFetcher(data: Uri): e_2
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
