/*
 * A single-threaded executor that lines report tasks up, so reports are logged one at a time in
 * the order they were queued.
 */
package app.impression.tracking;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs report tasks one after another, in the order added, on one background thread.
 */
public class ReportTaskQueue {
    private final ExecutorService executor;

    ReportTaskQueue() {
        super();
        this.executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(final Runnable runnable) {
                final Thread thread = new Thread(runnable, "impression-reports");
                // A daemon thread does not keep the process alive.
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    void add(final Runnable task) {
        // Returns at once; the task runs after every task added before it, and this class never
        // shuts the executor down.
        this.executor.execute(task);
    }
}
