/*
 * OutcomeReceiver that resumes a continuation with the first outcome it gets. The inherited
 * AtomicBoolean records whether an outcome has arrived. compareAndSet lets at most one of onError
 * or onResult resume the continuation, and later calls are dropped.
 */
package app.compat;

import android.os.OutcomeReceiver;

import app.continuation.ResumableContinuation;
import app.coroutines.Continuation;
import app.result.ResultUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationReceiver extends AtomicBoolean implements OutcomeReceiver {
   public final Continuation continuation;

   public ContinuationReceiver(ResumableContinuation continuation) {
      super(false);
      this.continuation = continuation;
   }

   public final void onError(Throwable error) {
      Intrinsics.checkNotNullParameter(error, "error");
      if (this.compareAndSet(false, true)) {
         // The error is wrapped as a failure result, whereas onResult passes its value through
         // unchanged.
         this.continuation.resumeWith(ResultUtils.createFailure(error));
      }

   }

   public final void onResult(Object result) {
      Intrinsics.checkNotNullParameter(result, "result");
      if (this.compareAndSet(false, true)) {
         this.continuation.resumeWith(result);
      }

   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ContinuationOutcomeReceiver(outcomeReceived = ");
      // Prints the flag; for example, after any outcome it gives
      // ContinuationOutcomeReceiver(outcomeReceived = true).
      builder.append(this.get());
      builder.append(')');
      return builder.toString();
   }
}
