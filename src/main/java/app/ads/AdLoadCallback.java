/*
 * Receives the outcome of an ad load for an AdPreferenceState owned by AppDude. b, given a
 * LoadAdError, only clears the loading flag. d stores the result in state.cachedKey and, the first
 * time a load finishes while the splash activity is in front, attaches AdShowOnDismiss to it and
 * passes the owner's current activity to its b method. AdShowOnDismiss later resets cachedKey,
 * loaded and loading but leaves value set.
 */
package app.ads;

import android.app.Activity;

import app.adsdk.LoadAdError;

import com.example.theapp.activities.ActivitySplash;
import com.example.theapp.ads.AppDude;
import com.google.android.gms.internal.ads.KA;
import com.google.android.gms.internal.ads.c5_2;
import kotlin.jvm.internal.Intrinsics;

public final class AdLoadCallback extends KA {
   public final AdPreferenceState state;
   public final AppDude app;

   public AdLoadCallback(AdPreferenceState state, AppDude app) {
      this.state = state;
      this.app = app;
   }

   @Override
   public final void b(LoadAdError error) {
      this.state.loading = false;
   }

   @Override
   public final void d(Object result) {
      c5_2 ad = (c5_2)result;
      AdPreferenceState state = this.state;
      state.loading = false;
      // The result is cached even when it is not shown right away, so it stays available in
      // state.cachedKey.
      state.cachedKey = ad;
      if (!state.value) {
         Activity activity = this.app.currentActivity;
         // only show automatically while the splash screen is in front
         if (activity != null && activity instanceof ActivitySplash) {
            // value records that the automatic show was taken; AdShowOnDismiss leaves it true, so
            // later loads stop before this block and only cache their result.
            state.value = true;
            if (!state.loaded) {
               AppDude owner = (AppDude)state.owner;
               if (owner.currentActivity != null) {
                  // loaded is set before the call, so a second load finishing meanwhile does not
                  // attach a callback and call again.
                  state.loaded = true;
                  AdShowOnDismiss callback = new AdShowOnDismiss(state);
                  ad.b.a = callback;
                  c5_2 cachedAd = (c5_2)state.cachedKey;
                  Intrinsics.checkNotNull(cachedAd);
                  Activity ownerActivity = owner.currentActivity;
                  Intrinsics.checkNotNull(ownerActivity);
                  cachedAd.b(ownerActivity);
               }
            }
         }
      }

   }
}
