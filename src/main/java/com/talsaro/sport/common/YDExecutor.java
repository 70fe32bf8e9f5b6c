/*
 * Supplies two executors from one lazily created singleton: a shared pool of five threads, and a
 * serial executor that runs submitted tasks one at a time, in submission order, on that same pool.
 */
package com.talsaro.sport.common;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 *   ThreadPool
 */
public class YDExecutor {

    private volatile static YDExecutor sYDExecutor;
    private Executor mExecutor = new SerialExecutor();
    /**
     * The serial executor also draws on this pool, so its tasks compete with direct pool users for
     * the five threads.
     */
    public static final Executor sPoolExecutor = Executors.newFixedThreadPool(5);
    private YDExecutor(){}

    public static YDExecutor get(){
        if(sYDExecutor == null){
            synchronized (YDExecutor.class){
                if(sYDExecutor == null){
                    sYDExecutor = new YDExecutor();
                }
            }
        }
        return sYDExecutor;
    }

    public Executor getYDExecutor(){
        return mExecutor;
    }

    public Executor getYDPoolExecutor(){
        return sPoolExecutor;
    }

    private static class SerialExecutor implements Executor {
        final ArrayDeque<Runnable> pendingTasks = new ArrayDeque<>();
        Runnable activeTask;

        @Override
        public synchronized void execute(final Runnable task) {
            pendingTasks.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        task.run();
                    } finally {
                        // Running scheduleNext in finally starts the next task even when this one
                        // throws.
                        scheduleNext();
                    }
                }
            });
            // A new chain starts only when nothing is active; otherwise the running task's finally
            // picks this one up.
            if (activeTask == null) {
                scheduleNext();
            }
        }

        protected synchronized void scheduleNext() {
            if ((activeTask = pendingTasks.poll()) != null) {
                sPoolExecutor.execute(activeTask);
            }
        }
    }

}
