package callables;

import java.util.concurrent.Callable;

import rcsettings.ConfigSettings;

import remoteconfig.RemoteConfig;

/**
 * Stand-in for Remote Config's set-settings task: stores the settings in the fetch metadata.
 */
public final class ApplySettingsCallable implements Callable<Void> {
    public final RemoteConfig config;
    public final int kind;
    public final ConfigSettings settings;

    public ApplySettingsCallable(RemoteConfig config, int kind, ConfigSettings settings) {
        this.config = config;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.fetchHandler.metadata.prefs.edit()
                .putLong("fetch_timeout_in_seconds", settings.fetchTimeout)
                .putLong("minimum_fetch_interval_in_seconds", settings.fetchInterval)
                .commit();
        return null;
    }
}
