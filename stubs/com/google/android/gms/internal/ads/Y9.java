package com.google.android.gms.internal.ads;

/**
 * Stand-in for the mobile-ads SDK's mediation adapter creator; this stand-in has no adapters.
 */
public final class Y9 {
}
