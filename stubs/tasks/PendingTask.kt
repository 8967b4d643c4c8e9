// Renamed library internal: a task that is run later by whoever holds it.
package tasks

fun interface PendingTask {
    fun execute()
}
