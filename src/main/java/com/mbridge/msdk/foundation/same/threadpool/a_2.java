package com.mbridge.msdk.foundation.same.threadpool;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class a_2 {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    // The shared worker pool.
    public static ExecutorService b() {

        return POOL;
    }

    // A handler on the main looper.
    public static Handler c() {

        return new Handler(Looper.getMainLooper());
    }
}
