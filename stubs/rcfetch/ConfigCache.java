package rcfetch;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Remote Config's config file cache: keeps one config container in memory.
 */
public final class ConfigCache {
    public ConfigBundle bundle;

    public Task<ConfigBundle> put(ConfigBundle bundle) {
        this.bundle = bundle;
        return Tasks.forResult(bundle);
    }

    public Task<ConfigBundle> get() {
        return Tasks.forResult(bundle);
    }
}
