package util.readonly

/**
 * The app-wide state that the ad loaders and the click listeners share.
 */
object AdLoaderFactoryHolder {
    /** When the last tap passed the shared 300 ms gate, in milliseconds since the epoch. */
    @JvmField
    var lastTapTime: Long = 0L
}
