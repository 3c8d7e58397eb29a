package com.applovin.exoplayer2.a;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import rcfetch.ConfigBundle;
import rcfetch.FetchHandler;

/**
 * Stand-in for Remote Config's fetch continuation: once the cached config has loaded, fetches with
 * the minimum interval; the server stand-in reads no headers.
 */
public final class j_2 implements Continuation<ConfigBundle, Task<ConfigBundle>> {
    public final FetchHandler handler;
    public final long interval;

    public j_2(FetchHandler handler, long interval, Map<String, String> headers) {
        this.handler = handler;
        this.interval = interval;
    }

    @Override
    public Task<ConfigBundle> then(Task<ConfigBundle> cached) {
        return handler.fetch(cached, interval);
    }
}
