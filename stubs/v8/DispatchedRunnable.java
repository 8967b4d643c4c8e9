// Obfuscated name of the worker of kotlinx.coroutines' LimitedDispatcher: it runs its task, then
// the queued ones, until the dispatcher has none left for it.
package v8;

import zh.LimitedDispatcher;

public final class DispatchedRunnable implements Runnable {
    private final LimitedDispatcher dispatcher;
    private Runnable task;

    public DispatchedRunnable(int kind, LimitedDispatcher dispatcher, Runnable task, boolean fair) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public void run() {
        while (task != null) {
            task.run();
            task = dispatcher.nextTaskOrRelease();
        }
    }
}
