/*
 * Routes each ad placement to AdMob or AppLovin by its network string. Loaders, loading flags and
 * loaded ads live in AdGlobals, so calls from different screens share one native loader and one
 * pending interstitial. loadNativeAd fills a frame. showInterstitial either shows a preloaded
 * full-screen ad before running the caller's action, or runs the action at once and starts
 * preloading the next ad. currentActivity must be set before any interstitial can be shown.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import adconfig.AdUnitIds;

import adloading.AdLoaderBuilder;

import app.adsdk.AdRequest;
import app.core.AdGlobals;
import app.listeners.AdListenerStub;
import app.policy.CallbackPolicy;
import app.rewarded.RewardedAd;

import callbacks.ViewCallback;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.example.theapp.R;
import kotlin.jvm.internal.Intrinsics;

import textutils.StringUtils;

/**
 * The ad placements and the activity the app last showed.
 */
public final class AdPlacements {
    /**
     * While this is null, showInterstitial runs the action straight away and loads nothing.
     */
    public static Activity currentActivity;

    /**
     * Fills the frame by the placement's network, ADMOB or APPLOVIN; any other value hides it.
     */
    public static void loadNativeAd(String placement, FrameLayout frame) {
        Context context = frame.getContext();
        if (StringUtils.matchesText(placement, "ADMOB")) {
            // ViewCallback kind 11 clears this flag, and nativeAdLoading, once the ad arrives and
            // is put in the frame.
            AdGlobals.adLoading = true;
            AdLoaderBuilder builder = new AdLoaderBuilder(context, context.getString(R.string.admob_native_id));
            builder.setNativeCallback(new ViewCallback(frame, 11));
            builder.setAdListener(new AdContainerHider(frame));
            builder.build().load(new AdRequest(new CallbackPolicy(15, 0)));
        } else if (StringUtils.matchesText(placement, "APPLOVIN")) {
            // Called on every APPLOVIN request, before the shared loader is used.
            AppLovinSdk.getInstance(context).initializeSdk();
            // The loader is made once and reused. Its listener is replaced on each call, so the ad
            // goes to the frame of the latest request.
            if (AdGlobals.maxNativeAdLoader == null) {
                AdGlobals.maxNativeAdLoader = new MaxNativeAdLoader(context.getString(R.string.metas_native_id), context);
            }
            AdGlobals.maxNativeAdLoader.setNativeAdListener(new NativeAdListener(frame));
            AdGlobals.maxNativeAdLoader.loadAd();
        } else {
            frame.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the placement network's loaded interstitial and runs the action when it closes; with
     * none loaded, interstitials OFF or no network, runs the action at once. Then loads the next.
     */
    public static void showInterstitial(String placement, Runnable action) {
        Activity activity = currentActivity;
        if (activity == null || Intrinsics.areEqual(AdUnitIds.interstitialMode, "OFF")) {
            action.run();
        } else if (StringUtils.matchesText(placement, "ADMOB")) {
            RewardedAd ad = AdGlobals.rewardedAd;
            if (ad != null) {
                // Cleared before showing so the same ad is never shown twice and a later call
                // loads a fresh one.
                AdGlobals.rewardedAd = null;
                ad.content.a = new AdDismissCallback(activity, action);
                ad.show(activity);
            } else {
                // The action runs first so the user is not kept waiting on a network load. The
                // rewardedLoading flag keeps a second load from starting while one is still in
                // flight.
                action.run();
                if (!AdGlobals.rewardedLoading) {
                    AdGlobals.rewardedLoading = true;
                    Context context = activity.getApplicationContext();
                    RewardedAd.load(context, context.getString(R.string.admob_rewarded), new AdRequest(new CallbackPolicy(15, 0)), new RewardedLoadListener());
                }
            }
        } else if (StringUtils.matchesText(placement, "APPLOVIN")) {
            AppLovinSdk.getInstance(activity).initializeSdk();
            MaxInterstitialAd ad = AdGlobals.maxInterstitialAd;
            // An ad that exists but is not ready, because it is still loading, takes the else
            // branch. There the maxInterstitialAd null check stops a duplicate ad from being
            // created.
            if (ad != null && ad.isReady()) {
                AdGlobals.maxInterstitialAd = null;
                ad.setListener(new InterstitialListener(activity, action));
                ad.showAd();
            } else {
                action.run();
                if (!AdGlobals.maxInterstitialLoading && AdGlobals.maxInterstitialAd == null) {
                    AdGlobals.maxInterstitialAd = new MaxInterstitialAd(activity.getString(R.string.applov_inter), activity);
                    // AdListenerStub ends the loading flag when the load finishes and drops the ad
                    // if the load fails, so the next call here can start over.
                    AdGlobals.maxInterstitialAd.setListener(new AdListenerStub());
                    AdGlobals.maxInterstitialAd.loadAd();
                    AdGlobals.maxInterstitialLoading = true;
                }
            }
        } else {
            action.run();
        }
    }
}
