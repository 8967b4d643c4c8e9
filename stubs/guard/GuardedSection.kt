// Stand-in for Google datatransport's SynchronizationGuard.CriticalSection, renamed: work run
// under the event store's guard.
package guard

interface GuardedSection {
    fun execute(): Any?
}
