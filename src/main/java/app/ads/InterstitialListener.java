/*
 * MAX interstitial listener that runs the caller's onFinished once an ad is hidden or fails to
 * display, then starts loading the next interstitial into AdGlobals. The preload needs a non-null
 * activity, an initialized AppLovin SDK, no load already running, no ad already cached and an
 * interstitial mode other than "OFF". The remaining callbacks only check their arguments.
 */
package app.ads;

import android.app.Activity;

import adconfig.AdUnitIds;
import app.listeners.AdListenerStub;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import app.core.AdGlobals;
import com.example.theapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialListener implements MaxAdListener {
   public final Activity activity;
   public final Runnable onFinished;

   public InterstitialListener(Activity activity, Runnable onFinished) {
      this.onFinished = onFinished;
      this.activity = activity;
   }

   @Override
   public final void onAdClicked(MaxAd maxAd) {
      // checkNotNullParameter throws a NullPointerException if the SDK passes null for a parameter
      // declared non-null.
      Intrinsics.checkNotNullParameter(maxAd, "maxAd");
   }

   @Override
   public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
      Intrinsics.checkNotNullParameter(maxAd, "maxAd");
      Intrinsics.checkNotNullParameter(maxError, "maxError");
      // onFinished runs before the preload, so the caller continues whether or not a new load
      // starts.
      Runnable callback = this.onFinished;
      if (callback != null) {
         callback.run();
      }

      Activity activity = this.activity;
      // preload the next interstitial unless loading is switched off
      if (activity != null && !AdGlobals.maxInterstitialLoading && AppLovinSdk.getInstance(activity.getApplicationContext()).isInitialized() && AdGlobals.maxInterstitialAd == null && !Intrinsics.areEqual(AdUnitIds.interstitialMode, "OFF")) {
         String adUnitId = activity.getString(R.string.applov_inter);
         // The new ad is stored in the shared slot before loadAd, so the maxInterstitialAd == null
         // test blocks another preload straight away.
         AdGlobals.maxInterstitialAd = new MaxInterstitialAd(adUnitId, activity);
         // Load results for the new ad go to an AdListenerStub, not to this listener.
         AdGlobals.maxInterstitialAd.setListener(new AdListenerStub());
         MaxInterstitialAd interAd = AdGlobals.maxInterstitialAd;
         Intrinsics.checkNotNull(interAd);
         interAd.loadAd();
         // Marks the load as running; both display callbacks skip the preload while this flag is
         // true.
         AdGlobals.maxInterstitialLoading = true;
      }
   }

   @Override
   public final void onAdDisplayed(MaxAd maxAd) {
      Intrinsics.checkNotNullParameter(maxAd, "maxAd");
   }

   @Override
   public final void onAdHidden(MaxAd maxAd) {
      Intrinsics.checkNotNullParameter(maxAd, "maxAd");
      Runnable callback = this.onFinished;
      if (callback != null) {
         callback.run();
      }

      Activity activity = this.activity;
      // Same preload conditions as after a display failure. For example, with mode "OFF"
      // onFinished still runs but no ad is created.
      if (activity != null && !AdGlobals.maxInterstitialLoading && AppLovinSdk.getInstance(activity.getApplicationContext()).isInitialized() && AdGlobals.maxInterstitialAd == null && !Intrinsics.areEqual(AdUnitIds.interstitialMode, "OFF")) {
         String adUnitId = activity.getString(R.string.applov_inter);
         AdGlobals.maxInterstitialAd = new MaxInterstitialAd(adUnitId, activity);
         AdGlobals.maxInterstitialAd.setListener(new AdListenerStub());
         MaxInterstitialAd interAd = AdGlobals.maxInterstitialAd;
         Intrinsics.checkNotNull(interAd);
         interAd.loadAd();
         AdGlobals.maxInterstitialLoading = true;
      }
   }

   @Override
   public final void onAdLoadFailed(String s, MaxError maxError) {
      Intrinsics.checkNotNullParameter(s, "s");
      Intrinsics.checkNotNullParameter(maxError, "maxError");
   }

   @Override
   public final void onAdLoaded(MaxAd maxAd) {
      Intrinsics.checkNotNullParameter(maxAd, "maxAd");
   }
}
