/*
 * Holds a constant initState of 0. Its static initializer queries four SDK extension versions and
 * discards them, and reading initState triggers that initializer once per class load.
 */
package app.compat;

public abstract class ExtensionsInit {
   public static final int initState;

   static {
      initState = 0;
      SdkExtensionsCompat.getExtension30Version();
      SdkExtensionsCompat.getExtension31Version();
      SdkExtensionsCompat.getExtension33Version();
      SdkExtensionsCompat.getAdServicesVersion();
   }
}
