package zh;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import uh.a0_2;
import uh.d0_2;
import uh.i0_2;
import uh.o1_2;
import v8.DispatchedRunnable;

/**
 * Runs tasks on the wrapped dispatcher with at most parallelism workers at once. Extra tasks wait
 * in the queue.
 */
public final class LimitedDispatcher extends uh.u_2 implements d0_2 {
    public static final AtomicIntegerFieldUpdater h =
            AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class,
                    "runningWorkers$volatile");
    private volatile int runningWorkers$volatile;
    public final d0_2 c;
    public final uh.u_2 dispatcher;
    public final int parallelism;
    public final LockFreeTaskQueue queue;
    public final Object g;

    @SuppressWarnings("this-escape")
    public LimitedDispatcher(uh.u_2 dispatcher, int parallelism) {
        d0_2 delay2;
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        if (dispatcher instanceof d0_2) {
            delay2 = (d0_2) dispatcher;
        } else {
            delay2 = null;
        }
        // Delayed calls go to the wrapped dispatcher when it is a d0_2, and otherwise to a0_2.a.
        this.c = delay2 == null ? a0_2.a : delay2;

        this.queue = new LockFreeTaskQueue();
        this.g = new Object();
    }

    @Override
    public final i0_2 n(long j, o1_2 task, bh.k coroutineContext) {
        return this.c.n(j, task, coroutineContext);
    }

    @Override
    public final void r(long j, uh.k continuation) {
        this.c.r(j, continuation);
    }

    @Override
    public final void t(bh.k coroutineContext, Runnable runnable) {
        this.queue.addLast(runnable);
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = h;
        // The unlocked read is only a fast path. The count is checked again under g because
        // another thread may take the last slot in between.
        if (atomicIntegerFieldUpdater.get(this) < this.parallelism) {
            synchronized (this.g) {
                if (atomicIntegerFieldUpdater.get(this) >= this.parallelism) {
                    return;
                }
                // The slot is reserved before a task is taken, so the count never exceeds
                // parallelism.
                atomicIntegerFieldUpdater.incrementAndGet(this);
            }
            // This may take any queued task, not the one just added. Null means other workers
            // emptied the queue and y already released this slot.
            Runnable takeTask = y();
            if (takeTask != null) {
                this.dispatcher.t(this, new DispatchedRunnable(17, this, takeTask, false));
            }
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher + ".limitedParallelism(" + this.parallelism + ')';
    }

    /**
     * Returns the next task, or null after giving up this worker's slot.
     */
    public final Runnable y() {
        while (true) {
            Runnable runnable = (Runnable) this.queue.removeFirstOrNull();
            if (runnable != null) {
                return runnable;
            }
            synchronized (this.g) {
                AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = h;
                atomicIntegerFieldUpdater.decrementAndGet(this);
                // Re-checking after the decrement means a task added between the empty poll and
                // the release still gets a worker.
                if (this.queue.c() == 0) {
                    return null;
                }
                atomicIntegerFieldUpdater.incrementAndGet(this);
            }
        }
    }
}
