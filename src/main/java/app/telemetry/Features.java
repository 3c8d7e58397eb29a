/*
 * Declares the CLIENT_TELEMETRY feature and ALL, a one-element array holding that same instance.
 */
package app.telemetry;

import app.common.Feature;

public abstract class Features {
   public static final Feature CLIENT_TELEMETRY;
   public static final Feature[] ALL;

   static {
      Feature feature = new Feature("CLIENT_TELEMETRY");
      CLIENT_TELEMETRY = feature;
      ALL = new Feature[]{feature};
   }
}
