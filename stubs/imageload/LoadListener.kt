// Glide's RequestListener under the app's obfuscated names: a listener told when an image load
// ends, in the short form (data source index, resource, model / the failed target).
package imageload

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

interface LoadListener<T : Any> : RequestListener<T> {
    fun onResourceReady(dataSource: Int, resource: T, model: Any)

    fun onLoadFailed(target: Target<*>)

    override fun onResourceReady(resource: T, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        onResourceReady(dataSource.ordinal, resource, model)
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
        onLoadFailed(target)
        return false
    }
}
