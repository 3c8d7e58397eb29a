package rcfetch;

import android.content.SharedPreferences;

/**
 * Stand-in for Remote Config's fetch metadata: settings and the last fetch time in preferences.
 */
public final class FetchMetadata {
    public final SharedPreferences prefs;

    public FetchMetadata(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
