// ExoPlayer's filterable manifest (renamed): copy(keys) keeps only the given streams.
package offline

interface CopyableManifest {
    fun copy(keys: List<*>): Any
}
