/*
 * Full-screen callback for a rewarded ad. On dismissal it runs the caller's onDismiss, drops the
 * shared rewarded ad and starts loading the next one; RewardedLoadListener later stores that
 * result back in AdGlobals. On a failed show it runs onDismiss and drops the ad when onDismiss is
 * set.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import app.adsdk.AdRequest;
import app.adsdk.FullScreenCallback;
import app.adsdk.errors.AdError;
import app.core.AdGlobals;
import app.policy.CallbackPolicy;
import app.rewarded.RewardedAd;

import com.example.theapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class AdDismissCallback extends FullScreenCallback {
   public final Activity activity;
   public final boolean shouldReload;
   public final Runnable onDismiss;

   public AdDismissCallback(Activity activity, Runnable onDismiss) {
      this.onDismiss = onDismiss;
      // The only constructor sets shouldReload, so every dismissal reaches the preload step.
      this.shouldReload = true;
      this.activity = activity;
   }

   @Override
   public final void onDismissed() {
      Runnable callback = this.onDismiss;
      if (callback != null) {
         callback.run();
      }

      AdGlobals.rewardedAd = null;
      if (this.shouldReload) {
         // The application context is used for the load, so the request is tied to the application
         // rather than to the activity being left.
         Context appContext = this.activity.getApplicationContext();
         Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
         // preload the next rewarded ad
         if (!AdGlobals.rewardedLoading && AdGlobals.rewardedAd == null) {
            // The flag is set before the request starts, so another dismissal arriving first skips
            // a duplicate load; RewardedLoadListener clears it on either outcome.
            AdGlobals.rewardedLoading = true;
            CallbackPolicy policy = new CallbackPolicy(15, 0);
            AdRequest adRequest = new AdRequest(policy);
            RewardedAd.load(appContext, appContext.getString(R.string.admob_rewarded), adRequest, new RewardedLoadListener());
         }
      }
   }

   @Override
   public final void onShowFailed(AdError adError) {
      Runnable callback = this.onDismiss;
      if (callback != null) {
         callback.run();
         AdGlobals.rewardedAd = null;
      }
   }

   @Override
   public final void onShown() {
   }
}
