/*
 * Thread-safe one-shot cancellation flag that runs a registered listener when cancelled. cancel
 * and setCancelListener share the object's monitor. inProgress covers the time a listener runs
 * outside the lock, and setCancelListener waits on it so that a listener is not swapped while it
 * runs.
 */
package app.compat;

public final class CancelSignal {
   public CancelListener cancelListener;
   public boolean cancelled;
   public boolean inProgress;

   public final void cancel() {
      CancelListener listener;
      synchronized (this) {
         // Only the first cancel proceeds; later calls return without running the listener again.
         if (this.cancelled) {
            return;
         }

         this.cancelled = true;
         this.inProgress = true;
         listener = this.cancelListener;
      }

      if (listener != null) {
         // If the listener throws, inProgress is still cleared and waiters are woken before the
         // exception is rethrown, so setCancelListener cannot block forever.
         try {
            listener.execute();
         } catch (Throwable e) {
            synchronized (this) {
               this.inProgress = false;
               this.notifyAll();
            }

            throw e;
         }
      }

      synchronized (this) {
         this.inProgress = false;
         this.notifyAll();
      }
   }

   public final void setCancelListener(CancelListener listener) {
      synchronized (this) {
         // wait until a running cancel() has finished notifying
         while (this.inProgress) {
            // An interrupt is ignored and the wait resumes until inProgress clears.
            try {
               this.wait();
            } catch (InterruptedException e) {
            }
         }

         if (this.cancelListener == listener) {
            return;
         }

         this.cancelListener = listener;
         // A listener set after cancellation has already happened runs at once, outside the lock;
         // setting null or the same listener runs nothing.
         if (!this.cancelled || listener == null) {
            return;
         }
      }

      listener.execute();
   }
}
