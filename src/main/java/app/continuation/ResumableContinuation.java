package app.continuation;

import app.coroutines.Continuation;

/**
 * Resumes a suspended Kotlin coroutine with each result it is handed.
 */
public final class ResumableContinuation implements Continuation {
   public final kotlin.coroutines.Continuation delegate;

   public ResumableContinuation(kotlin.coroutines.Continuation delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void resumeWith(Object result) {
      this.delegate.resumeWith(result);
   }
}
