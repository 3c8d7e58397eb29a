package rcfetch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

/**
 * Stand-in for Remote Config's fetch continuation: once the cached config has loaded, fetches with
 * the minimum interval; the server stand-in reads no headers.
 */
public final class FetchContinuation implements Continuation<ConfigBundle, Task<ConfigBundle>> {
    public final FetchHandler handler;
    public final long interval;

    public FetchContinuation(FetchHandler handler, long interval, Map<String, String> headers) {
        this.handler = handler;
        this.interval = interval;
    }

    @Override
    public Task<ConfigBundle> then(Task<ConfigBundle> cached) {
        return handler.fetch(cached, interval);
    }
}
