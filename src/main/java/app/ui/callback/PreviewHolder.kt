package app.ui.callback

import android.view.View
import com.dranevex.shortdrama.watchdrama.dramatv.R

/** A list row whose cover shows a spinner (prLoading) while it loads. */
interface PreviewHolder {
    val binding: androidx.viewbinding.ViewBinding
}

/** The row's spinner. */
val androidx.viewbinding.ViewBinding.progressBar: View get() = root.findViewById(R.id.prLoading)
