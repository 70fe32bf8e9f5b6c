// Stand-in for LiteAsync's TaskExecutor (com.litesuits.android.async): starts a runnable on a worker thread.
package com.litesuits.android.async;

public class TaskExecutor {
    public static void start(Runnable runnable) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(runnable);
    }
}
