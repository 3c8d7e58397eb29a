/*
 * Handler subclass that only forwards a Looper, and optionally a Callback, to the platform
 * constructors.
 */
package app.telemetry;

import android.os.Handler;
import android.os.Looper;

public class TaskHandler extends Handler {
   public TaskHandler(Looper looper) {
      super(looper);
   }

   public TaskHandler(Looper looper, Handler.Callback callback) {
      super(looper, callback);
   }
}
