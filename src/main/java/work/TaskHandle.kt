package work

/** A running task that can be told it is done. */
interface TaskHandle {
    fun finish()
}
