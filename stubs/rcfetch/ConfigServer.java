package rcfetch;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the Remote Config server: serves only the values a caller put into values, none by
 * default.
 */
public final class ConfigServer {
    public static final Map<String, String> values = new HashMap<>();

    public static ConfigBundle fetch() {
        return new ConfigBundle(new JSONObject(values));
    }
}
