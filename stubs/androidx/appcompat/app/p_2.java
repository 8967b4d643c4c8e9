// AppCompat's serial executor under an obfuscated name: tasks run one after another on the given
// executor; a() starts the next.
package androidx.appcompat.app;

import app.listeners.RtspTaskRunnable;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class p_2 implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public p_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(new RtspTaskRunnable(2, this, task));
        if (active == null) a();
    }

    public synchronized void a() {
        active = tasks.poll();
        if (active != null) executor.execute(active);
    }
}
