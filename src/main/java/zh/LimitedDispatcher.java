/*
 * Limits how many tasks run at once on a wrapped dispatcher to parallelism. t appends each
 * runnable to a shared queue. When a worker slot is free, t reserves it under workerLock and
 * passes a DispatchedRunnable to the wrapped dispatcher. nextTaskOrRelease hands out queued tasks
 * and gives the slot back once the queue is empty. The delay calls n and r are forwarded unchanged
 * to delay.
 */
package zh;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import uh.a0_2;
import uh.d0_2;
import uh.i0_2;
import uh.o1_2;
import v8.DispatchedRunnable;

public final class LimitedDispatcher extends uh.u_2 implements d0_2 {
    public static final AtomicIntegerFieldUpdater RUNNING_WORKERS =
            AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class,
                    "runningWorkers$volatile");
    /**
     * Count of reserved worker slots; every change to it happens inside workerLock.
     */
    private volatile int runningWorkers$volatile;
    public final d0_2 delay;
    public final uh.u_2 dispatcher;
    public final int parallelism;
    public final LockFreeTaskQueue queue;
    public final Object workerLock;

    @SuppressWarnings("this-escape")
    public LimitedDispatcher(uh.u_2 dispatcher, int parallelism) {
        d0_2 delay;
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        if (dispatcher instanceof d0_2) {
            delay = (d0_2) dispatcher;
        } else {
            delay = null;
        }
        // Falls back to a0_2.a when the wrapped dispatcher does not implement d0_2.
        this.delay = delay == null ? a0_2.a : delay;

        this.queue = new LockFreeTaskQueue();
        this.workerLock = new Object();
    }

    @Override
    public final i0_2 n(long timeMillis, o1_2 task, bh.k coroutineContext) {
        return this.delay.n(timeMillis, task, coroutineContext);
    }

    @Override
    public final void r(long timeMillis, uh.k continuation) {
        this.delay.r(timeMillis, continuation);
    }

    @Override
    public final void t(bh.k coroutineContext, Runnable runnable) {
        this.queue.addLast(runnable);
        AtomicIntegerFieldUpdater runningWorkers = RUNNING_WORKERS;
        // The unlocked read is only a fast path. The count is checked again under workerLock because
        // another thread may take the last slot in between.
        if (runningWorkers.get(this) < this.parallelism) {
            synchronized (this.workerLock) {
                if (runningWorkers.get(this) >= this.parallelism) {
                    // With parallelism 2 and both slots taken, the runnable stays queued and no
                    // new worker is started.
                    return;
                }
                runningWorkers.incrementAndGet(this);
            }
            // This may take any queued task, not the one just added. Null means other workers
            // emptied the queue and nextTaskOrRelease already released this slot.
            Runnable task = nextTaskOrRelease();
            if (task != null) {
                this.dispatcher.t(this, new DispatchedRunnable(17, this, task, false));
            }
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher + ".limitedParallelism(" + this.parallelism + ')';
    }

    public final Runnable nextTaskOrRelease() {
        while (true) {
            Runnable runnable = (Runnable) this.queue.removeFirstOrNull();
            if (runnable != null) {
                return runnable;
            }
            // The slot is released and size is rechecked under the same lock, so a task added
            // after the empty poll is not stranded. If the queue is not empty, the slot is taken
            // back and the loop polls again.
            synchronized (this.workerLock) {
                AtomicIntegerFieldUpdater runningWorkers = RUNNING_WORKERS;
                runningWorkers.decrementAndGet(this);
                if (this.queue.size() == 0) {
                    return null;
                }
                runningWorkers.incrementAndGet(this);
            }
        }
    }
}
