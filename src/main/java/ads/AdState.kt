package ads

/** When the last full-screen ad closed (System.currentTimeMillis), 0 before any. */
object AdState {
    @JvmField var lastAdTime = 0L
}
