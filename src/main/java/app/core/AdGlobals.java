package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.rewarded.RewardedAd;

import com.example.theapp.R;

import nativead.NativeAdView;

/**
 * The mobile-ads state the placements share: loads in flight, the loaded rewarded ad and a cached
 * native ad.
 */
public final class AdGlobals {
    public static boolean adLoading;
    public static RewardedAd rewardedAd;
    public static boolean rewardedLoading;
    public static NativeAdView cachedNativeAd;
    public static boolean nativeAdLoading;

    public static void showNativeAd(FrameLayout frame, NativeAdView ad) {
        if (ad.getParent() instanceof ViewGroup) {
            ((ViewGroup) ad.getParent()).removeView(ad);
        }
        frame.setVisibility(View.VISIBLE);
        frame.removeAllViews();
        frame.addView(ad);
        frame.setBackgroundResource(R.drawable.border);
    }
}
