// Obfuscated name of ExoPlayer 2's ColorInfo constructor (space, HDR info, range, transfer), handed on
// to ColorInfo.
package s8

import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.video.ColorInfo

@Suppress("DEPRECATION")
fun b_2(colorSpace: Int, hdrStaticInfo: ByteArray?, colorRange: Int, colorTransfer: Int): Bundleable =
    ColorInfo(colorSpace, colorRange, colorTransfer, hdrStaticInfo)
