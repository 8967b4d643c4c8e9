// Obfuscated name of ExoPlayer 2's DefaultMediaSourceFactory, handed on to it.
package ce

typealias d_2 = com.google.android.exoplayer2.source.DefaultMediaSourceFactory
