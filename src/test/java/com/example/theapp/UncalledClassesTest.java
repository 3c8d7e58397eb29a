/*
 * Builds helper objects by hand with the Robolectric application context and checks their state
 * through their fields. The objects are a constraint tracker for work IDs, a cancel signal, a
 * saved preference flag, an ad web view controller and two consent web view clients.
 */
package com.example.theapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.ads.AdPreferenceState;
import app.adlistener.AdErrorInfo;
import app.adlistener.AdListenerProxy;
import app.adview.AdWebViewController;
import app.compat.CancelSignal;
import app.consent.ConsentFormHandler;
import app.consent.ConsentWebView;
import app.generator.ConsentWebViewClient;
import app.work.WorkConstraintsTracker;
import app.work.constraints.ConstraintTracker;
import app.work.trackers.TrackerFactory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UncalledClassesTest extends AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void workTrackerBlocksOnlyFollowedWorkWithConstrainingValue() {
        // Resets the static TrackerFactory.instance before building, so no factory left by another
        // test is used.
        TrackerFactory.instance = null;
        // Runnable::run executes tasks on the calling thread, so each change takes effect before
        // the next assertion.
        WorkConstraintsTracker work = new WorkConstraintsTracker(context, Runnable::run, null);
        ConstraintTracker battery = work.constraintTrackers[6];
        work.replaceWorkIds(Collections.singletonList("a"));
        for (ConstraintTracker tracker : work.constraintTrackers) {
            assertEquals(Collections.singletonList("a"), tracker.workIds);
            assertSame(work, tracker.callback);
        }
        assertEquals(7, battery.tracker.listeners.size());
        // With no current value set, "a" is unconstrained. FALSE at index 6 blocks the followed ID
        // "a" but not the unfollowed "b", and TRUE frees "a" again.
        assertTrue(work.isUnconstrained("a"));
        battery.currentValue = Boolean.FALSE;
        assertFalse(work.isUnconstrained("a"));
        assertTrue(work.isUnconstrained("b"));
        battery.currentValue = Boolean.TRUE;
        assertTrue(work.isUnconstrained("a"));

        battery.currentValue = Boolean.FALSE;
        // Replacing the IDs drops "a", so it runs even while the value is FALSE, and the
        // now-followed "c" is blocked.
        work.replaceWorkIds(Arrays.asList("b", "c"));
        assertTrue(work.isUnconstrained("a"));
        assertFalse(work.isUnconstrained("c"));
        // clearTrackedWork empties the IDs and the listeners, so "c" is unconstrained again.
        work.clearTrackedWork();
        assertTrue(battery.workIds.isEmpty());
        assertTrue(battery.tracker.listeners.isEmpty());
        assertTrue(work.isUnconstrained("c"));
    }

    @Test
    public void cancelSignalRunsItsListenerOnce() {
        int[] runs = new int[1];
        CancelSignal signal = new CancelSignal();
        signal.setCancelListener(() -> runs[0]++);
        // The listener runs on the first cancel only; the second cancel adds nothing.
        signal.cancel();
        signal.cancel();
        assertEquals(1, runs[0]);

        CancelSignal late = new CancelSignal();
        late.cancel();
        // A listener set after cancel runs at once, taking the count to 2.
        late.setCancelListener(() -> runs[0]++);
        assertEquals(2, runs[0]);

        CancelSignal failing = new CancelSignal();
        failing.setCancelListener(() -> { throw new IllegalStateException(); });
        // The listener's exception escapes from cancel, yet the signal still counts as cancelled,
        // so the next listener runs at once (count 3).
        assertThrows(IllegalStateException.class, failing::cancel);
        failing.setCancelListener(() -> runs[0]++);
        assertEquals(3, runs[0]);
    }

    @Test
    public void adPreferenceFlagIsSavedAndReadBackOnce() {
        SharedPreferences prefs = context.getSharedPreferences("flags", Context.MODE_PRIVATE);
        // Before anything is saved, the default true is returned.
        assertTrue(new AdPreferenceState(() -> prefs, "consent", true).getSavedFlag());
        new AdPreferenceState(() -> prefs, "consent", true).saveFlag(false);
        assertFalse(prefs.getBoolean("consent", true));

        AdPreferenceState state = new AdPreferenceState(() -> prefs, "consent", true);
        assertFalse(state.getSavedFlag());
        prefs.edit().putBoolean("consent", true).commit();
        // A state object reads the flag once: after the preference is rewritten to true it still
        // returns the false it first read.
        assertFalse(state.getSavedFlag());
        // An empty key is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new AdPreferenceState(() -> prefs, "", true));
    }

    @Test
    public void adViewCollapsesWhenNoAdLoaded() {
        WebView view = new WebView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(320, 50));
        AdWebViewController controller = new AdWebViewController(context, view, "https://ads.local/");
        List<Object> told = new ArrayList<>();
        controller.listener = new AdListenerProxy() {
            public void onAdFailedToLoad(AdErrorInfo error) throws RemoteException {
                told.add(error.code);
                throw new RemoteException();
            }
            public void onAdFailedToLoadCode(int code) { told.add("code " + code); }
            public void onAdResized() { }
            public void onAdClicked() { }
            public void onAdOpened() { }
        };
        ConsentWebViewClient client = new ConsentWebViewClient(controller, 1);
        // An ordinary page URL is not overridden and reports nothing.
        assertFalse(client.shouldOverrideUrlLoading(view, "https://ads.local/page"));
        assertTrue(told.isEmpty());
        assertTrue(client.shouldOverrideUrlLoading(view, "gmsg://noAdLoaded"));
        assertEquals(Arrays.asList(3, "code 3"), told);
        assertEquals(0, view.getLayoutParams().height);
    }

    @Test
    public void consentFormHandsConsentUrlsToItsHandler() {
        ConsentFormHandler handler = new ConsentFormHandler();
        ConsentWebView view = new ConsentWebView(context, handler);
        ConsentWebViewClient client = new ConsentWebViewClient(view);
        assertTrue(client.shouldOverrideUrlLoading(view, "consent://dismiss"));
        client.onLoadResource(view, "consent://loaded");
        assertFalse(client.shouldOverrideUrlLoading(view, "https://example.com/form"));
        client.onLoadResource(view, "https://example.com/form.js");
        assertEquals(Arrays.asList("consent://dismiss", "consent://loaded"), Arrays.asList(
                handler.messages.get(0).toString(), handler.messages.get(1).toString()));
        assertEquals(2, handler.messages.size());
    }
}
