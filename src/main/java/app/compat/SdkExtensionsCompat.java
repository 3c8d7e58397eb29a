/*
 * Static wrappers over platform calls: SDK extension version lookups, historical process exit
 * reasons from an ActivityManager, and setting system bar behavior on a WindowInsetsController.
 * SdkExtensions is present only from API 30, so callers must guard these lookups by SDK level, as
 * VersionChecks does.
 */
package app.compat;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class SdkExtensionsCompat {
   public static final int getAdServicesVersion() {
      return SdkExtensions.getExtensionVersion(1000000);
   }

   public static final int getExtension30Version() {
      return SdkExtensions.getExtensionVersion(30);
   }

   public static final int getExtension31Version() {
      return SdkExtensions.getExtensionVersion(31);
   }

   public static final int getExtension33Version() {
      return SdkExtensions.getExtensionVersion(33);
   }

   public static final List getProcessExitReasons(ActivityManager manager) {
      return manager.getHistoricalProcessExitReasons(null, 0, 0);
   }

   public static final void setSystemBarsBehavior(WindowInsetsController controller) {
      controller.setSystemBarsBehavior(2);
   }
}
