/*
 * Computes a flag value once, at class load. The value is kept on API 31 and above and on API 30
 * preview builds whose codename is a single letter from S to Z; otherwise it is 0.
 */
package app.telemetry;

import android.os.Build;

public abstract class SdkFlags {
   public static final int MAX_SDK_FLAG;

   static {
      int sdk = Build.VERSION.SDK_INT;
      // 33554432 is PendingIntent.FLAG_MUTABLE
      int flag = 33554432;
      if (sdk < 31) {
         if (sdk >= 30) {
            // preview builds report a single-letter codename
            String codename = Build.VERSION.CODENAME;
            // For example, codename "T" on API 30 keeps the flag, while a release build reports
            // REL, which is three letters long, and gets 0.
            if (codename.length() != 1 || codename.charAt(0) < 'S' || codename.charAt(0) > 'Z') {
               flag = 0;
            }
         } else {
            flag = 0;
         }
      }

      MAX_SDK_FLAG = flag;
   }
}
