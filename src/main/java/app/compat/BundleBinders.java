package app.compat;

import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.internal.measurement.t2_2;

public abstract class BundleBinders {
   /**
    * Bundle.putBinder replaces any value already stored under the same key.
    */
   public static final void putBinder(Bundle bundle, String key, IBinder binder) {
      t2_2.g(bundle, "bundle");
      t2_2.g(key, "key");
      bundle.putBinder(key, binder);
   }
}
