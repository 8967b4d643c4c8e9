// Obfuscated name of ExoPlayer 2's ID3 frame predicate: whether to decode a frame with the given
// major version and id bytes.
package q7

interface a_2 {
    fun e(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean
}
