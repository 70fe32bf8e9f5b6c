// Stand-in for LiteAsync's AsyncTask (com.litesuits.android.async): runs doInBackground on a worker thread
// (one task at a time by execute, or on the executor given) and onPostExecute on the main thread.
package com.litesuits.android.async;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Unlike LiteAsync's AsyncTask, this stub has no onPreExecute, publishProgress or cancel, so a
 * task cannot be cancelled once it has started.
 */
public abstract class AsyncTask<Params, Progress, Result> {
    public enum Status { PENDING, RUNNING, FINISHED }

    private static final AtomicInteger threadCount = new AtomicInteger();
    static final ExecutorService THREAD_POOL_EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "LiteAsync #" + threadCount.incrementAndGet());
        t.setDaemon(true);
        return t;
    });
    private static final Executor SERIAL_EXECUTOR = new SerialExecutor();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private volatile Status mStatus = Status.PENDING;

    protected abstract Result doInBackground(Params... params);

    protected void onPostExecute(Result result) {
    }

    public final Status getStatus() {
        return mStatus;
    }

    @SafeVarargs
    public final AsyncTask<Params, Progress, Result> execute(Params... params) {
        return executeOnExecutor(SERIAL_EXECUTOR, params);
    }

    @SafeVarargs
    public final AsyncTask<Params, Progress, Result> executeOnExecutor(Executor exec, Params... params) {
        if (mStatus != Status.PENDING) {
            throw new IllegalStateException("Cannot execute task: the task is " + mStatus);
        }
        mStatus = Status.RUNNING;
        exec.execute(() -> {
            Result result;
            try {
                result = doInBackground(params);
            } catch (RuntimeException | Error e) {
                mStatus = Status.FINISHED;
                throw e;
            }
            mainHandler.post(() -> {
                mStatus = Status.FINISHED;
                onPostExecute(result);
            });
        });
        return this;
    }

    /** Runs the runnable on the worker threads, one at a time with the tasks started by execute. */
    public static void execute(Runnable runnable) {
        SERIAL_EXECUTOR.execute(runnable);
    }

    private static class SerialExecutor implements Executor {
        private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        private Runnable active;

        @Override
        public synchronized void execute(Runnable r) {
            tasks.offer(() -> {
                try {
                    r.run();
                } finally {
                    scheduleNext();
                }
            });
            if (active == null) {
                scheduleNext();
            }
        }

        private synchronized void scheduleNext() {
            if ((active = tasks.poll()) != null) {
                THREAD_POOL_EXECUTOR.execute(active);
            }
        }
    }
}
