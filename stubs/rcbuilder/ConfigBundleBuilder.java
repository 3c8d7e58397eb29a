package rcbuilder;

import org.json.JSONException;
import org.json.JSONObject;

import rcfetch.ConfigBundle;

/**
 * Stand-in for the builder of Remote Config's config container.
 */
public final class ConfigBundleBuilder {
    public JSONObject configs = new JSONObject();

    public ConfigBundle build() throws JSONException {
        return new ConfigBundle(new JSONObject(configs.toString()));
    }
}
