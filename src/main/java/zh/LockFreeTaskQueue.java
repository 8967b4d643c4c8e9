/*
 * Task queue backed by a chain of m_2 segments held in one atomic reference. Each operation reads
 * the current segment and delegates to it. When the segment signals it cannot serve the call, the
 * segment from c() is installed with compareAndSet and the operation retries on it.
 */
package zh;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeTaskQueue {
    public static final AtomicReferenceFieldUpdater CUR = AtomicReferenceFieldUpdater.newUpdater(LockFreeTaskQueue.class, Object.class, "_cur$volatile");
    private volatile Object _cur$volatile;

    public LockFreeTaskQueue() {
        this._cur$volatile = new m_2(8, false);
    }

    public final boolean addLast(Runnable runnable) {
        while (true) {
            AtomicReferenceFieldUpdater updater = CUR;
            m_2 current = (m_2) updater.get(this);
            int addResult = current.a(runnable);
            // Result 0 means the runnable was added, 1 moves on to the next segment and retries,
            // and 2 returns false. Any other value also retries.
            if (addResult == 0) {
                return true;
            }
            if (addResult == 1) {
                m_2 next = current.c();
                // Spins until this thread's swap succeeds or another thread has already moved past
                // current.
                while (!updater.compareAndSet(this, current, next) && updater.get(this) == current) {
                }
            } else if (addResult == 2) {
                return false;
            }
        }
    }

    public final void close() {
        while (true) {
            AtomicReferenceFieldUpdater updater = CUR;
            m_2 current = (m_2) updater.get(this);
            if (!current.b()) {
                m_2 next = current.c();
                while (!updater.compareAndSet(this, current, next) && updater.get(this) == current) {
                }
            } else {
                return;
            }
        }
    }

    public final int size() {
        m_2 current = (m_2) CUR.get(this);
        long state = m_2.f.get(current);
        // Tail index (bits 30..59) minus head index (bits 0..29)
        return 1073741823 & (((int) ((1152921503533105152L & state) >> 30)) - ((int) (1073741823 & state)));
    }

    public final Object removeFirstOrNull() {
        while (true) {
            AtomicReferenceFieldUpdater updater = CUR;
            m_2 current = (m_2) updater.get(this);
            Object obj = current.d();
            if (obj != m_2.g) {
                return obj;
            }
            m_2 next = current.c();
            while (!updater.compareAndSet(this, current, next) && updater.get(this) == current) {
            }
        }
    }
}
