package rcfetch;

import rcbuilder.ConfigBundleBuilder;

import org.json.JSONObject;

/**
 * Stand-in for Remote Config's config container: a set of key/value configs.
 */
public final class ConfigBundle {
    public final JSONObject configs;

    public ConfigBundle(JSONObject configs) {
        this.configs = configs;
    }

    public static ConfigBundleBuilder newBuilder() {
        return new ConfigBundleBuilder();
    }
}
