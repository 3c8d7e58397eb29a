package com.applovin.sdk;

import android.content.Context;

/**
 * Stand-in for the AppLovin SDK's entry point: one per process, initialized once initializeSdk
 * has run.
 */
public final class AppLovinSdk {
    public static AppLovinSdk instance;

    public boolean initialized;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public final void initializeSdk() {
        this.initialized = true;
    }

    public final boolean isInitialized() {
        return this.initialized;
    }
}
