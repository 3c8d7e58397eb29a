package app.ads;

import android.app.Activity;

import adconfig.AdUnitIds;
import app.listeners.AdListenerStub;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.bumptech.glide.d_2;
import com.example.theapp.R;
import com.google.android.gms.internal.measurement.t2_2;

/**
 * Runs onFinished when the interstitial closes or fails to display, then preloads the next one.
 */
public final class InterstitialListener implements MaxAdListener {
   public final Activity activity;
   public final Runnable onFinished;

   public InterstitialListener(Activity activity, Runnable onFinished) {
      this.onFinished = onFinished;
      this.activity = activity;
   }

   @Override
   public final void onAdClicked(MaxAd maxAd) {
      t2_2.g(maxAd, "maxAd");
   }

   @Override
   public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
      t2_2.g(maxAd, "maxAd");
      t2_2.g(maxError, "maxError");
      Runnable callback = this.onFinished;
      if (callback != null) {
         callback.run();
      }

      Activity activity = this.activity;
      // preload the next interstitial unless loading is switched off
      if (activity != null && !d_2.b && AppLovinSdk.getInstance(activity.getApplicationContext()).isInitialized() && d_2.a == null && !t2_2.b(AdUnitIds.interstitialMode, "OFF")) {
         String adUnitId = activity.getString(R.string.applov_inter);
         d_2.a = new MaxInterstitialAd(adUnitId, activity);
         d_2.a.setListener(new AdListenerStub());
         MaxInterstitialAd interAd = d_2.a;
         t2_2.d(interAd);
         interAd.loadAd();
         d_2.b = true;
      }
   }

   @Override
   public final void onAdDisplayed(MaxAd maxAd) {
      t2_2.g(maxAd, "maxAd");
   }

   @Override
   public final void onAdHidden(MaxAd maxAd) {
      t2_2.g(maxAd, "maxAd");
      Runnable callback = this.onFinished;
      if (callback != null) {
         callback.run();
      }

      Activity activity = this.activity;
      // Same preload as in onAdDisplayFailed; keep the two conditions in step.
      if (activity != null && !d_2.b && AppLovinSdk.getInstance(activity.getApplicationContext()).isInitialized() && d_2.a == null && !t2_2.b(AdUnitIds.interstitialMode, "OFF")) {
         String adUnitId = activity.getString(R.string.applov_inter);
         d_2.a = new MaxInterstitialAd(adUnitId, activity);
         d_2.a.setListener(new AdListenerStub());
         MaxInterstitialAd interAd = d_2.a;
         t2_2.d(interAd);
         interAd.loadAd();
         d_2.b = true;
      }
   }

   @Override
   public final void onAdLoadFailed(String s, MaxError maxError) {
      t2_2.g(s, "s");
      t2_2.g(maxError, "maxError");
   }

   @Override
   public final void onAdLoaded(MaxAd maxAd) {
      t2_2.g(maxAd, "maxAd");
   }
}
