package app.rewarded;

import android.app.Activity;
import android.content.Context;

import app.adsdk.AdRequest;
import app.adsdk.FullScreenContent;

import com.google.android.gms.internal.ads.KA;

/**
 * Stand-in for the mobile-ads SDK's rewarded ad: a load with a unit id answers loaded on the main
 * thread, one without answers failed; show reports shown and dismissed to content's callback.
 */
public final class RewardedAd {
    public final FullScreenContent content = new FullScreenContent();

    public static void load(Context context, String unitId, AdRequest request, KA callback) {
        FullScreenContent.answer(unitId, callback, new RewardedAd());
    }

    public final void show(Activity activity) {
        this.content.show(activity);
    }
}
