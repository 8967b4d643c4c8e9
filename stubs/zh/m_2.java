// Obfuscated name of kotlinx.coroutines' LockFreeTaskQueueCore, one segment of the task queue:
// a(task) adds (0 added, 1 full so the queue moves on, 2 closed), b() closes, c() gives the next
// segment holding what is left, d() takes the first task (g once the segment is given up). The
// state packs the head index in bits 0..29 and the tail index in bits 30..59, as the queue reads it.
package zh;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class m_2 {
    public static final AtomicLongFieldUpdater<m_2> f = AtomicLongFieldUpdater.newUpdater(m_2.class, "state");
    public static final Object g = new Object();
    private static final int MASK = 1073741823;

    private volatile long state;
    private final Object[] items;
    private final boolean singleConsumer;
    private int head;
    private int tail;
    private boolean closed;
    private boolean frozen;
    private m_2 next;

    public m_2(int capacity, boolean singleConsumer) {
        this.items = new Object[capacity];
        this.singleConsumer = singleConsumer;
    }

    public synchronized int a(Runnable task) {
        if (closed) return 2;
        if (frozen || tail - head == items.length) {
            frozen = true;
            return 1;
        }
        items[tail++ % items.length] = task;
        publish();
        return 0;
    }

    public synchronized boolean b() {
        if (frozen) return false;
        closed = true;
        return true;
    }

    public synchronized m_2 c() {
        frozen = true;
        if (next == null) {
            next = new m_2(items.length * 2, singleConsumer);
            next.closed = closed;
            while (head < tail) next.items[next.tail++] = items[head++ % items.length];
            next.publish();
            publish();
        }
        return next;
    }

    public synchronized Object d() {
        if (frozen) return g;
        if (head == tail) return null;
        int index = head++ % items.length;
        Object task = items[index];
        items[index] = null;
        publish();
        return task;
    }

    private void publish() {
        f.set(this, ((long) (tail & MASK) << 30) | (head & MASK));
    }
}
