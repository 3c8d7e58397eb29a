package app.prefs;

import android.content.SharedPreferences;

/**
 * Owner of the preferences an AdPreferenceState flag is kept in.
 */
public interface PreferenceHost {
   SharedPreferences getPreferences();
}
