/*
 * Ad event listener that only clears the shared adLoading flag when a load fails.
 */
package app.ads;

import app.adsdk.AdEventListener;
import app.adsdk.LoadAdError;
import app.core.AdGlobals;

public final class AppOpenDismissListener extends AdEventListener {
   @Override
   public final void onLoadFailed(LoadAdError error) {
      AdGlobals.adLoading = false;
   }
}
