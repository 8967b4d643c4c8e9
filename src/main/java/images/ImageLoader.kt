/*
 * Starts a Glide request that loads the URL into the view and calls onDone from the request
 * listener whether the load succeeds or fails, so a caller can end a waiting state in both cases.
 */
package images

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Loads pictures into views; onDone runs once the picture has loaded or failed. */
object ImageLoader {
    fun load(view: ImageView, url: String, onDone: () -> Any) {
        Glide.with(view).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                onDone()
                // Returning false lets Glide still hand the failure on to the view's target.
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                onDone()
                // False leaves Glide to set the drawable on the view itself.
                return false
            }
        }).into(view)
    }
}
