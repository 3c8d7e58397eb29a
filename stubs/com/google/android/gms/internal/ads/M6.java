package com.google.android.gms.internal.ads;

import android.content.Context;

import adsclient.AdsClientFlags;

/**
 * Stand-in for the mobile-ads SDK's flag registry: a(Context) loads the flag values saved in the
 * "ads_flags" preferences.
 */
public final class M6 {
    public static final i7 g9 = new i7("init_bg_thread_allowed", Boolean.TRUE);

    public static void a(Context context) {
        AdsClientFlags.instance.flagReader.values.putAll(context.getSharedPreferences("ads_flags", 0).getAll());
    }
}
