/*
 * Lazily creates one instance per process, so every ConstraintTrackerImpl shares a single
 * ConstraintStateTracker. getInstance ignores both arguments and is synchronized, so racing first
 * calls make only one instance.
 */
package app.work.trackers;

import android.content.Context;

import app.work.executor.WorkTaskExecutor;

/**
 * Holds the one state tracker of the process.
 */
public final class TrackerFactory {
   public static TrackerFactory instance;
   public final ConstraintStateTracker stateTracker = new ConstraintStateTracker();

   public static synchronized TrackerFactory getInstance(Context context, WorkTaskExecutor taskExecutor) {
      if (instance == null) {
         instance = new TrackerFactory();
      }

      return instance;
   }
}
