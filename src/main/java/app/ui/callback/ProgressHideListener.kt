/*
 * Hides the holder's progress bar once an image load ends, the same way on success and on failure,
 * so the bar does not stay visible after loading.
 */
package app.ui.callback

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.Target
import imageload.LoadListener

/**
 * Image load listener that hides the progress bar once loading ends.
 */
class ProgressHideListener(
    @JvmField val holder: PreviewHolder,
    @JvmField val mode: Int
) : LoadListener<Drawable> {
    override fun onResourceReady(
        dataSource: Int,
        resource: Drawable,
        model: Any
    ){
        holder.binding.progressBar.visibility = View.GONE
    }

    override fun onLoadFailed(target: Target<*>) {
        holder.binding.progressBar.visibility = View.GONE

    }
}
