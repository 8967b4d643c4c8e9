package app.ui.callback

import android.view.View
import com.dranevex.shortdrama.watchdrama.dramatv.R

/** A list row whose cover shows a spinner (prLoading) while it loads. */
interface PreviewHolder {
    val binding: t2.a_2
}

/** The row's spinner. */
val t2.a_2.progressBar: View get() = root.findViewById(R.id.prLoading)
