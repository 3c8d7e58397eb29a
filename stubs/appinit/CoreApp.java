package appinit;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.ConfigComponent;

/**
 * Stand-in for the Firebase app: the process's default app and its components (messaging, remote
 * config); no network.
 */
public final class CoreApp {
    private static CoreApp defaultApp;

    public final Map<Class<?>, Object> components = new HashMap<>();

    public CoreApp(Context context) {
        components.put(FirebaseMessaging.class, new FirebaseMessaging());
        components.put(ConfigComponent.class, new ConfigComponent(context));
    }

    /**
     * Each call installs a fresh default app, unlike Firebase, whose initializeApp(Context)
     * returns the default app that already exists.
     */
    public static CoreApp initialize(Context context) {
        defaultApp = new CoreApp(context.getApplicationContext());
        return defaultApp;
    }

    public static CoreApp getDefault() {
        if (defaultApp == null) {
            throw new IllegalStateException("CoreApp.initialize has not run.");
        }
        return defaultApp;
    }

    public void ensureAlive() {
        if (defaultApp != this) {
            throw new IllegalStateException("CoreApp was replaced by a later initialize.");
        }
    }
}
