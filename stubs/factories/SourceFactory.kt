// ExoPlayer's upstream data-source factory (renamed, merged; case 6 is HTTP), handed on to ExoPlayer.
package factories

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

class SourceFactory(private val kind: Int) {
    fun createDataSource(): DataSource = DefaultHttpDataSource.Factory().createDataSource()
}
