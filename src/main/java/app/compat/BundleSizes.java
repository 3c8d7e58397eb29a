package app.compat;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import com.google.android.gms.internal.measurement.t2_2;

/**
 * Size and SizeF are stored as typed values; read them back with getSize and getSizeF.
 */
public abstract class BundleSizes {
   public static final void putSize(Bundle bundle, String key, Size size) {
      t2_2.g(bundle, "bundle");
      t2_2.g(key, "key");
      bundle.putSize(key, size);
   }

   public static final void putSizeF(Bundle bundle, String key, SizeF size) {
      t2_2.g(bundle, "bundle");
      t2_2.g(key, "key");
      bundle.putSizeF(key, size);
   }
}
