// Obfuscated name of kotlinx.coroutines' default Delay: one daemon thread that runs timed tasks.
package uh;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Delayed resumes here register no cancellation handler; kotlinx.coroutines disposes the timer
 * when the continuation is cancelled.
 */
public final class a0_2 {
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "kotlinx.coroutines.DefaultExecutor");
        thread.setDaemon(true);
        return thread;
    });

    public static final d0_2 a = new d0_2() {
        @Override
        public i0_2 n(long timeMillis, o1_2 task, bh.k context) {
            ScheduledFuture<?> future = TIMER.schedule(task, timeMillis, TimeUnit.MILLISECONDS);
            return () -> future.cancel(false);
        }

        @Override
        public void r(long timeMillis, k continuation) {
            TIMER.schedule(() -> continuation.resumeWith(Unit.INSTANCE), timeMillis, TimeUnit.MILLISECONDS);
        }
    };

    private a0_2() {}
}
