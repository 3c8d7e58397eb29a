package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for the mobile-ads SDK's executors: a, a thread pool; b, one background thread.
 */
public final class qd {
    public static final ThreadFactory threads = runnable -> {
        Thread thread = new Thread(runnable, "ads");
        thread.setDaemon(true);
        return thread;
    };
    public static final Executor a = Executors.newCachedThreadPool(threads);
    public static final Executor b = Executors.newSingleThreadExecutor(threads);
}
