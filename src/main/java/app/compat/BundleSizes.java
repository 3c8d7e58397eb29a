/*
 * Static helpers that put an android.util Size or SizeF into a Bundle under a key.
 */
package app.compat;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import kotlin.jvm.internal.Intrinsics;

public abstract class BundleSizes {
   public static final void putSize(Bundle bundle, String key, Size size) {
      // Only the bundle and key are checked, so a null size is passed on to the Bundle as it is.
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      Intrinsics.checkNotNullParameter(key, "key");
      bundle.putSize(key, size);
   }

   public static final void putSizeF(Bundle bundle, String key, SizeF size) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      Intrinsics.checkNotNullParameter(key, "key");
      bundle.putSizeF(key, size);
   }
}
