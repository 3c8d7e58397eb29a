/*
 * Holds either a cached boolean preference or ad load state, depending on the constructor. With a
 * PreferenceHost, cachedKey holds the preference key and loading holds the default; saveFlag and
 * getSavedFlag need that form, because they cast owner to PreferenceHost. With AppDude, the ad
 * callbacks use cachedKey for the loaded ad and the three flags for load and show progress.
 */
package app.ads;

import app.checks.Preconditions;
import app.prefs.PreferenceHost;

import android.content.SharedPreferences;

import com.example.theapp.ads.AppDude;

public final class AdPreferenceState {
   public Object cachedKey;
   public boolean loaded;
   public boolean loading;
   public final Object owner;
   public boolean value;

   public AdPreferenceState(PreferenceHost owner, String key, boolean defaultValue) {
      this.owner = owner;
      Preconditions.checkNotEmpty(key);
      this.cachedKey = key;
      this.loading = defaultValue;
   }

   public AdPreferenceState(AppDude owner) {
      this.owner = owner;
   }

   public final void saveFlag(boolean flag) {
      SharedPreferences.Editor editor = ((PreferenceHost)this.owner).getPreferences().edit();
      editor.putBoolean((String)this.cachedKey, flag);
      // apply writes in the background; value is set at once, so the next getSavedFlag returns
      // flag without rereading storage.
      editor.apply();
      this.value = flag;
   }

   public final boolean getSavedFlag() {
      if (!this.loaded) {
         this.loaded = true;
         // Storage is read only on the first call and the result is cached in value. For example,
         // a missing key with default true yields true, and later calls return that without
         // reading again.
         this.value = ((PreferenceHost)this.owner).getPreferences().getBoolean((String)this.cachedKey, this.loading);
      }

      return this.value;
   }
}
