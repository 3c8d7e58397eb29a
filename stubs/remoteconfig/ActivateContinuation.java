package remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import rcfetch.ConfigBundle;

/**
 * Stand-in for Remote Config's activate step: makes the last fetched values current; answers
 * whether they changed.
 */
public final class ActivateContinuation implements SuccessContinuation<Object, Boolean> {
    public final RemoteConfig config;

    public ActivateContinuation(RemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Object unused) {
        ConfigBundle fetched = config.fetchHandler.configCache.bundle;
        // Freshness is judged by object identity here, whereas Firebase compares the fetch times
        // of the fetched and active configs.
        if (fetched == null || fetched == config.activatedCache.bundle) {
            return Tasks.forResult(false);
        }
        config.activatedCache.put(fetched);
        return Tasks.forResult(true);
    }
}
