// Obfuscated name of an ExoPlayer 2 extractors factory (the reels screen's kind 13), handed on to
// DefaultExtractorsFactory.
package app.media

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory

class t_2(val kind: Int) : ExtractorsFactory {
    override fun createExtractors(): Array<Extractor> = DefaultExtractorsFactory().createExtractors()
}
