// kotlinx.coroutines' mutex and the continuation that waits on it, under renamed names.
package sync

typealias AsyncLock = kotlinx.coroutines.sync.Mutex
typealias LockWaiter = kotlinx.coroutines.CancellableContinuation<Unit>
