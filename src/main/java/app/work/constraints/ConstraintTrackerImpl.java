package app.work.constraints;

import android.content.Context;

import app.work.executor.WorkTaskExecutor;
import app.work.trackers.TrackerFactory;

/**
 * A ConstraintTracker on the shared state tracker; kind tells which condition it follows.
 */
public final class ConstraintTrackerImpl extends ConstraintTracker {
   public final int kind;

   public ConstraintTrackerImpl(Context context, WorkTaskExecutor taskExecutor, int kind) {
      super(TrackerFactory.getInstance(context, taskExecutor).stateTracker);
      this.kind = kind;
   }
}
