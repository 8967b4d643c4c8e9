// ExoPlayer's upstream types under renamed names, handed on to ExoPlayer: a data source, its
// factory, the default source over an upstream, the stream a parser reads and the parser.
package upstream

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSourceInputStream
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSource
import java.io.FilterInputStream
import java.io.IOException

interface MediaDataSource : DataSource

class DefaultMediaDataSource(context: Context, upstream: DataSource) : MediaDataSource, DataSource by DefaultDataSource(context, upstream)

interface DataSourceFactory {
    fun createDataSource(): MediaDataSource
}

class DataSourceStream(source: DataSource, spec: DataSpec) : FilterInputStream(DataSourceInputStream(source, spec))

interface StreamParser {
    @Throws(IOException::class)
    fun parse(uri: Uri, stream: DataSourceStream): Any?
}
