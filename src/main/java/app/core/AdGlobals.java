package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.rewarded.RewardedAd;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.example.theapp.R;

import nativead.NativeAdView;

/**
 * The ad state the placements share: loads in flight, the loaded rewarded ad and a cached native
 * ad; for AppLovin, the interstitial, the native ad loader and the native ad shown.
 */
public final class AdGlobals {
    public static boolean adLoading;
    public static RewardedAd rewardedAd;
    public static boolean rewardedLoading;
    public static NativeAdView cachedNativeAd;
    public static boolean nativeAdLoading;
    public static MaxInterstitialAd maxInterstitialAd;
    public static boolean maxInterstitialLoading;
    public static MaxNativeAdLoader maxNativeAdLoader;
    public static MaxAd maxNativeAd;
    public static boolean maxNativeLoading;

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
