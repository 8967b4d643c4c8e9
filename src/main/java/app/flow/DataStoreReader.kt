package app.flow

/**
 * The data-store reader that FlowCollectLambda reads through.
 */
interface DataStoreReader {
    suspend fun readValue(): Any?

    fun versionSource(): VersionSource

    suspend fun loadOutcome(locked: Boolean): FlowOutcome

    interface VersionSource {
        fun currentVersion(): Int
    }
}
