package app.work.constraints;

import app.work.trackers.ConstraintStateTracker;

/**
 * Follows whether the battery condition of the work holds.
 */
public final class BatteryTracker extends ConstraintTracker {
   public BatteryTracker(ConstraintStateTracker tracker) {
      super(tracker);
   }
}
