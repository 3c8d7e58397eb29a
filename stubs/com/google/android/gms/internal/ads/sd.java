package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.TypedValue;

/**
 * Stand-in for the mobile-ads SDK's size utilities: converts dp to pixels for the context's display.
 */
public final class sd {
    public static int l(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
