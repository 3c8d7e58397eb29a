package remoteconfig;

import android.content.Context;

/**
 * Stand-in for the remote-config component of the Firebase app: holds the default config.
 */
public final class ConfigComponent {
    public final RemoteConfig defaultConfig;

    public ConfigComponent(Context context) {
        this.defaultConfig = new RemoteConfig(context);
    }

    public RemoteConfig getDefaultConfig() {
        return defaultConfig;
    }
}
