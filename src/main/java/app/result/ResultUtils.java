package app.result;

import kotlin.ResultKt;

public final class ResultUtils {
   /**
    * The failed Kotlin Result holding error, as a continuation's resumeWith takes it.
    */
   public static Object createFailure(Throwable error) {
      return ResultKt.createFailure(error);
   }
}
