package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

/**
 * View lookup for the bindings, and the AppLovin ad state the placements share.
 */
public final class d_2 {
    public static MaxInterstitialAd a;
    public static boolean b;
    public static MaxNativeAdLoader c;
    public static MaxAd d;
    public static boolean e;

    public static View g(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int index = 0; index < group.getChildCount(); index++) {
            View child = group.getChildAt(index).findViewById(id);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
