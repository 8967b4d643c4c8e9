package image

import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dranevex.shortdrama.watchdrama.dramatv.R

/**
 * Hides a list row's spinner (prLoading) once its cover has loaded or failed; kind names the row.
 */
class ImageLoadListener(val kind: Int, val holder: RecyclerView.ViewHolder) : RequestListener<Drawable> {
    private fun done(): Boolean {
        holder.itemView.findViewById<View>(R.id.prLoading)?.visibility = View.GONE
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = done()

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean) = done()
}
