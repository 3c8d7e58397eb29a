/*
 * Callback that CancelSignal runs when cancellation happens.
 */
package app.compat;

public interface CancelListener {
   void execute();
}
