/*
 * Gives the shared worker pool for background parsing and a way to post work back to the Android
 * main thread.
 */
package com.mbridge.msdk.foundation.same.threadpool;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPools {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    // The shared worker pool.
    public static ExecutorService getWorkerPool() {

        return POOL;
    }

    // A handler on the main looper.
    public static Handler getMainHandler() {

        // A new Handler on each call; all of them post to the same main looper.
        return new Handler(Looper.getMainLooper());
    }
}
