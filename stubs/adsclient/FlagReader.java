package adsclient;

import com.google.android.gms.internal.ads.i7;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the mobile-ads SDK's flag reader: a flag's loaded value, else its default.
 */
public final class FlagReader {
    public final Map<String, Object> values = new ConcurrentHashMap<>();

    public final Object getValue(i7 flag) {
        Object value = this.values.get(flag.name);
        return value != null ? value : flag.defaultValue;
    }
}
