package app.work.trackers;

import app.work.constraints.ConstraintTracker;

import java.util.LinkedHashSet;

/**
 * The device state the constraint trackers listen to; listeners holds those following some work.
 */
public final class ConstraintStateTracker {
   public final LinkedHashSet<ConstraintTracker> listeners = new LinkedHashSet<>();

   public final synchronized void addListener(ConstraintTracker listener) {
      this.listeners.add(listener);
   }

   public final synchronized void removeListener(ConstraintTracker listener) {
      this.listeners.remove(listener);
   }
}
