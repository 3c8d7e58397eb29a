package app.work.constraints;

import app.work.trackers.ConstraintStateTracker;

/**
 * Follows whether the network condition of the work holds.
 */
public final class NetworkTracker extends ConstraintTracker {
   public NetworkTracker(ConstraintStateTracker tracker) {
      super(tracker);
   }
}
