/*
 * Tracks which work items are held back by constraints, using seven constraint trackers built once
 * in the constructor. replaceWorkIds hands each tracker the work list and registers this object as
 * their callback. isUnconstrained then checks an id against every tracker's latest value, and
 * clearTrackedWork empties the lists and stops listening. All three methods run under the same
 * lock, so a check never sees a tracker list half replaced.
 */
package app.work;

import app.logging.Logger;
import app.work.constraints.BatteryTracker;
import app.work.constraints.ConstraintListener;
import app.work.constraints.ConstraintTracker;
import app.work.constraints.ConstraintTrackerImpl;
import app.work.constraints.NetworkTracker;
import app.work.executor.WorkTaskExecutor;
import app.work.trackers.ConstraintStateTracker;
import app.work.trackers.TrackerFactory;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

public final class WorkConstraintsTracker implements ConstraintListener {
   public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
   public final WorkConstraintsCallback listener;
   public final Object lock;
   public final ConstraintTracker[] constraintTrackers;

   public WorkConstraintsTracker(Context context, WorkTaskExecutor taskExecutor, WorkConstraintsCallback listener) {
      // The trackers get the application context, so they are tied to the application rather than
      // to the caller's context.
      Context appContext = context.getApplicationContext();
      this.listener = listener;
      // Five trackers of types 0, 1, 4, 2 and 3, then network and battery trackers that share the
      // state tracker from TrackerFactory's instance. The field is final, so the array stays at
      // seven entries.
      this.constraintTrackers = new ConstraintTracker[]{new ConstraintTrackerImpl(appContext, taskExecutor, 0), new ConstraintTrackerImpl(appContext, taskExecutor, 1),
            new ConstraintTrackerImpl(appContext, taskExecutor, 4), new ConstraintTrackerImpl(appContext, taskExecutor, 2),
            new ConstraintTrackerImpl(appContext, taskExecutor, 3), new NetworkTracker((ConstraintStateTracker) TrackerFactory.getInstance(appContext, taskExecutor).stateTracker),
            new BatteryTracker((ConstraintStateTracker) TrackerFactory.getInstance(appContext, taskExecutor).stateTracker)};
      this.lock = new Object();
   }

   public final boolean isUnconstrained(String workSpecId) {
      synchronized(this.lock) {
         int count = this.constraintTrackers.length;

         for(int index = 0; index < count; ++index) {
            ConstraintTracker tracker = this.constraintTrackers[index];
            Object value = tracker.currentValue;
            // A tracker with no value yet never blocks. A work item is blocked only when a tracker
            // both holds a value it deems constraining and lists that id; for example, with a
            // value present but isConstrained false, the loop moves on to the next tracker.
            if (value != null && tracker.isConstrained(value) && tracker.workIds.contains(workSpecId)) {
               Logger.get().debug(TAG, "Work " + workSpecId + " constrained by " + tracker.getClass().getSimpleName());
               return false;
            }
         }

         // True when no tracker blocks the id, including an id that no tracker lists.
         return true;
      }
   }

   public final void replaceWorkIds(Collection workSpecs) {
      synchronized(this.lock) {
         ConstraintTracker[] trackers = this.constraintTrackers;
         int count = trackers.length;
         int index = 0;

         // detach every tracker, swap in the new work ids, then re-attach
         while(true) {
            // Once the detach pass has finished, every tracker's callback is null.
            if (index >= count) {
               trackers = this.constraintTrackers;
               count = trackers.length;

               for(index = 0; index < count; ++index) {
                  // The ids are swapped while no tracker reports to this object.
                  trackers[index].replace(workSpecs);
               }

               trackers = this.constraintTrackers;
               count = trackers.length;

               for(index = 0; index < count; ++index) {
                  ConstraintTracker tracker = trackers[index];
                  // Each tracker is re-attached and updateCallback receives its current value, so
                  // the listener learns the state for the new ids at once.
                  if (tracker.callback != this) {
                     tracker.callback = this;
                     tracker.updateCallback(this, tracker.currentValue);
                  }
               }
               break;
            }

            ConstraintTracker current = trackers[index];
            // Detach step: clear the callback and inform the tracker through updateCallback with a
            // null listener.
            if (current.callback != null) {
               current.callback = null;
               current.updateCallback(null, current.currentValue);
            }

            ++index;
         }
      }

   }

   public final void clearTrackedWork() {
      synchronized(this.lock) {
         ConstraintTracker[] trackers = this.constraintTrackers;
         int count = trackers.length;

         for(int index = 0; index < count; ++index) {
            ConstraintTracker tracker = trackers[index];
            ArrayList workIds = tracker.workIds;
            // Trackers with no work are skipped, so removeListener is called only on trackers that
            // had ids.
            if (!workIds.isEmpty()) {
               workIds.clear();
               // Stops the underlying tracker from notifying this constraint tracker; callback
               // fields are left as they are.
               tracker.tracker.removeListener(tracker);
            }
         }

      }
   }
}
