/*
 * Static helper returning the locale list of a Configuration.
 */
package app.compat;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class ConfigLocales {
   public static final LocaleList getLocales(Configuration configuration) {
      return configuration.getLocales();
   }
}
