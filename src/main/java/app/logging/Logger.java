package app.logging;

import android.util.Log;

/**
 * Writes to the Android log at or above its level (android.util.Log levels); get() is the shared
 * logger.
 */
public final class Logger {
   public static Logger instance;
   public final int level;

   public Logger(int level) {
      this.level = level;
   }

   public static synchronized Logger get() {
      if (instance == null) {
         instance = new Logger(Log.INFO);
      }

      return instance;
   }

   /**
    * Prefixes the tag with "WM-" and cuts it to the 23 characters a log tag may have.
    */
   public static String tagWithPrefix(String tag) {
      String prefixed = "WM-" + tag;
      return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
   }

   public final void debug(String tag, String message) {
      if (this.level <= Log.DEBUG) {
         Log.d(tag, message);
      }
   }
}
