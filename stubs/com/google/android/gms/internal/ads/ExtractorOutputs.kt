// Mobile Ads' bundled ExoPlayer extractor names (obfuscated): the extractor output (x1_2: F1 ends
// the tracks, L makes a track's output, U takes the seek map), a track output, a seek map, the
// subtitle parser factory, and the subtitle-transcoding track output (w6_2, i set once tracks end).
package com.google.android.gms.internal.ads

interface t2_2
interface l2_2
interface u6_2

interface x1_2 {
    fun F1()
    fun L(id: Int, type: Int): t2_2
    fun U(output: l2_2)
}

class w6_2(@JvmField val delegate: t2_2, @JvmField val parserFactory: u6_2) : t2_2 {
    @JvmField var i = false
}
