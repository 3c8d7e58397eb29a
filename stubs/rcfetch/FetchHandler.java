package rcfetch;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for Remote Config's fetch handler: fetches from ConfigServer unless the cached fetch is
 * younger than the minimum interval; no network.
 */
public final class FetchHandler {
    public static final int[] backoffDurations = {};
    /**
     * Zero, unlike Remote Config's twelve-hour default minimum fetch interval, so default settings
     * never serve the cache.
     */
    public static final long defaultFetchInterval = 0L;

    public final FetchMetadata metadata;
    public final Executor executor;
    public final ConfigCache configCache = new ConfigCache();
    public final Map<String, String> customHeaders = new HashMap<>();

    public FetchHandler(FetchMetadata metadata, Executor executor) {
        this.metadata = metadata;
        this.executor = executor;
    }

    public Task<ConfigBundle> fetch(Task<ConfigBundle> cached, long minimumInterval) {
        long now = System.currentTimeMillis();
        long last = metadata.prefs.getLong("last_fetch", -1L);
        if (cached.isSuccessful() && cached.getResult() != null && last >= 0 && now - last < minimumInterval * 1000L) {
            return cached;
        }
        metadata.prefs.edit().putLong("last_fetch", now).apply();
        return configCache.put(ConfigServer.fetch());
    }
}
