/*
 * Ad event listener that, when an ad load fails, clears the shared adLoading flag and collapses
 * the container frame meant for the ad, so the failure leaves no blank space on screen.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import app.adsdk.AdEventListener;
import app.adsdk.LoadAdError;
import app.core.AdGlobals;

public final class AdContainerHider extends AdEventListener {
   public final FrameLayout container;

   public AdContainerHider(FrameLayout container) {
      this.container = container;
   }

   @Override
   public final void onLoadFailed(LoadAdError error) {
      AdGlobals.adLoading = false;
      // Gone, the empty container takes up no layout space.
      this.container.setVisibility(View.GONE);
   }
}
