/*
 * Full-screen callback that resets an AdPreferenceState once its ad is dismissed or fails to show.
 * It drops the cached ad and clears loaded and loading so that a new load can be shown, leaving
 * value unchanged.
 */
package app.ads;

import app.adsdk.FullScreenCallback;
import app.adsdk.errors.AdError;

public final class AdShowOnDismiss extends FullScreenCallback {
   public final AdPreferenceState state;

   public AdShowOnDismiss(AdPreferenceState state) {
      this.state = state;
   }

   @Override
   public final void onDismissed() {
      AdPreferenceState state = this.state;
      state.cachedKey = null;
      state.loaded = false;
      state.loading = false;
   }

   @Override
   public final void onShowFailed(AdError adError) {
      AdPreferenceState state = this.state;
      state.cachedKey = null;
      state.loaded = false;
      state.loading = false;
   }
}
