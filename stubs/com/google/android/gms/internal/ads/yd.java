package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Stand-in for the mobile-ads SDK's logger: writes to the Android log under "Ads".
 */
public final class yd {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void i(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
