// Stand-in for the ad SDK's internals, which no registry here serves: runs tasks on one
// background thread; the priority is ignored.
package com.anythink.core.common.t.b;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class b {

    private static final b INSTANCE = new b();

    // A daemon thread, so a pending task never keeps the JVM alive.
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "anythink-stub-worker");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static b a() {
        return INSTANCE;
    }

    public void c(Runnable task, int priority) {
        executor.execute(task);
    }
}
