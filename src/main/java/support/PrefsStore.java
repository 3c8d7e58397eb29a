package support;

import android.content.SharedPreferences;

/**
 * The app's "system" preferences, opened once by the Application.
 */
public final class PrefsStore {
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;
}
