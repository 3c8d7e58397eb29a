package com.google.android.gms.internal.ads;

/**
 * Stand-in for the mobile-ads SDK's exception for ad click data it cannot process.
 */
public final class P3_2 extends Exception {
}
