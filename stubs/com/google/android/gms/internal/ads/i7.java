package com.google.android.gms.internal.ads;

import adsclient.AdsClientFlags;

/**
 * Stand-in for one of the mobile-ads SDK's client flags: a name and a default; l() reads its
 * current value.
 */
public final class i7 {
    public static final i7 a = new i7("init_on_bg_thread", Boolean.FALSE);
    public static final i7 b = new i7("init_on_single_bg_thread", Boolean.FALSE);

    public final String name;
    public final Object defaultValue;

    public i7(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public final Object l() {
        return AdsClientFlags.instance.flagReader.getValue(this);
    }
}
