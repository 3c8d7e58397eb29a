package callables;

import java.util.concurrent.Callable;

import rcsettings.ConfigSettings;

import remoteconfig.RemoteConfig;

/**
 * Stand-in for Remote Config's set-settings task: stores the minimum fetch interval in the fetch
 * metadata.
 */
public final class ApplySettingsCallable implements Callable<Void> {
    public final RemoteConfig config;
    public final ConfigSettings settings;

    public ApplySettingsCallable(RemoteConfig config, int kind, ConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.fetchHandler.metadata.prefs.edit().putLong("minimum_fetch_interval_in_seconds", settings.fetchInterval).commit();
        return null;
    }
}
