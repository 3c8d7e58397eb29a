package app.coroutines;

/**
 * Receives the outcome of suspended work: a value, or a failure made by ResultUtils.createFailure.
 */
public interface Continuation {
   void resumeWith(Object result);
}
