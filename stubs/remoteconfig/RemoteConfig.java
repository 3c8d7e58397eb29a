package remoteconfig;

import android.content.Context;

import executors.DirectExecutor;

import java.util.concurrent.Executor;

import rcfetch.ConfigBundle;
import rcfetch.ConfigCache;
import rcfetch.FetchHandler;
import rcfetch.FetchMetadata;

/**
 * Stand-in for Firebase Remote Config: activated values first, then defaults, else ""; fetches go
 * to rcfetch.ConfigServer, no network.
 */
public final class RemoteConfig {
    /**
     * Runs tasks at once on the calling thread here, unlike Firebase Remote Config, which uses a
     * background executor.
     */
    public final Executor executor = DirectExecutor.INSTANCE;
    public final ConfigCache defaultsCache = new ConfigCache();
    public final ConfigCache activatedCache = new ConfigCache();
    public final FetchHandler fetchHandler;

    public RemoteConfig(Context context) {
        this.fetchHandler = new FetchHandler(new FetchMetadata(context.getSharedPreferences("frc_settings", 0)), executor);
    }

    public String getString(String key) {
        ConfigBundle activated = activatedCache.bundle;
        if (activated != null && activated.configs.has(key)) {
            return activated.configs.optString(key);
        }
        ConfigBundle defaults = defaultsCache.bundle;
        if (defaults != null && defaults.configs.has(key)) {
            return defaults.configs.optString(key);
        }
        return "";
    }
}
