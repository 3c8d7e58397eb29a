/*
 * Answers whether the device runs at least API 31 or API 33, counting preview builds of those
 * releases. Its static initializer touches ExtensionsInit only on API 30 and above.
 */
package app.compat;

import android.os.Build;

import java.util.Locale;

public abstract class VersionChecks {
   public static final int SDK_FLAG;

   static {
      // SDK_FLAG is always 0; the block runs only for its side effect.
      SDK_FLAG = 0;
      // SdkExtensions exists only from API 30, hence each read of ExtensionsInit below is guarded
      // by that level.
      int sdk = Build.VERSION.SDK_INT;
      // reading initState forces ExtensionsInit to query the extension versions
      if (sdk >= 30) {
         int state = ExtensionsInit.initState;
      }

      if (sdk >= 30) {
         int state = ExtensionsInit.initState;
      }

      if (sdk >= 30) {
         int state = ExtensionsInit.initState;
      }

      if (sdk >= 30) {
         int state = ExtensionsInit.initState;
      }
   }

   public static final boolean isAtLeastS() {
      int sdk = Build.VERSION.SDK_INT;
      // Below API 31, only an API 30 preview build counts: its codename must not be REL and,
      // uppercased in the root locale, must sort at or after S. For example, codename S gives true
      // and R gives false.
      if (sdk < 31) {
         if (sdk >= 30) {
            String codename = Build.VERSION.CODENAME;
            if (!"REL".equals(codename)) {
               Locale locale = Locale.ROOT;
               if (codename.toUpperCase(locale).compareTo("S".toUpperCase(locale)) >= 0) {
                  return true;
               }
            }
         }

         return false;
      }

      return true;
   }

   public static final boolean isAtLeastTiramisu() {
      int sdk = Build.VERSION.SDK_INT;
      // The same scheme one level up: an API 32 preview whose codename is Tiramisu (compared as
      // TIRAMISU) gives true, while a release build of 32 gives false.
      if (sdk < 33) {
         if (sdk >= 32) {
            String codename = Build.VERSION.CODENAME;
            if (!"REL".equals(codename)) {
               Locale locale = Locale.ROOT;
               if (codename.toUpperCase(locale).compareTo("Tiramisu".toUpperCase(locale)) >= 0) {
                  return true;
               }
            }
         }

         return false;
      }

      return true;
   }
}
