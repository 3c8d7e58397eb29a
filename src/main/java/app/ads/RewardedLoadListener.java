/*
 * Receives rewarded ad load outcomes. d stores the loaded RewardedAd in AdGlobals; b, given a
 * LoadAdError, leaves the stored ad as it is. Both clear rewardedLoading, so the next dismissal
 * can start a new load.
 */
package app.ads;

import app.adsdk.LoadAdError;
import app.core.AdGlobals;
import app.rewarded.RewardedAd;

import com.google.android.gms.internal.ads.KA;

public final class RewardedLoadListener extends KA {
   @Override
   public final void b(LoadAdError error) {
      AdGlobals.rewardedLoading = false;
   }

   @Override
   public final void d(Object result) {
      AdGlobals.rewardedAd = (RewardedAd)result;
      AdGlobals.rewardedLoading = false;
   }
}
