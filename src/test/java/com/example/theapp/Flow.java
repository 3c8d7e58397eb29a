/*
 * Drives the app under Robolectric the way a user would. launch or home creates the first screens;
 * click and tapInDialog tap a view and then run pending main-looper work; next builds whatever
 * screen the last tap started. reset clears every static the app keeps, including the database,
 * prefs, remote config, ad unit ids and ad state, so no test sees another test's state.
 */
package com.example.theapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.example.theapp.activities.ActivityHome;
import com.example.theapp.activities.ActivitySplash;
import com.example.theapp.database.MyAppDatabase;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import adconfig.AdUnitIds;

import adsclient.AdsSettingManager;

import app.core.AdGlobals;

import com.applovin.sdk.AppLovinSdk;
import app.ads.AdPlacements;

import java.lang.reflect.Field;

import rcfetch.ConfigServer;

import support.PrefsStore;

/**
 * Walks the app as a user does: from the launcher activity, through the screens each tap opens.
 */
public final class Flow {
    public static ActivitySplash launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() takes the activity through create, start and resume, so its views are ready to
        // click.
        return Robolectric.buildActivity(ActivitySplash.class, intent).setup().get();
    }

    /** Splash, wait for the start button, start, Home. */
    public static ActivityHome home() {
        ActivitySplash splash = launch();
        // Robolectric's main looper is paused. Advancing it by 7 seconds runs every delayed post
        // due in that window, including the one that makes the start button usable.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        click(splash, R.id.btnStart);
        return next(splash, ActivityHome.class);
    }

    /** Creates and shows the screen that the last tap on {@code from} started. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so each started screen can be
        // taken by next only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        // Comparing class names fails the test with both names shown if the tap opened a different
        // screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs work the click posted to the main looper, such as a started screen or a shown
        // dialog, before the caller checks the result.
        ShadowLooper.idleMainLooper();
    }

    public static Dialog dialog() {
        // The most recent dialog shown in the test, even if it has since been dismissed.
        return ShadowDialog.getLatestDialog();
    }

    public static void tapInDialog(int id) {
        dialog().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The app keeps a few things in statics; each test starts without them. */
    public static void reset() {
        if (MyAppDatabase.instance != null) {
            // The database is closed before its reference is dropped, so the next test's
            // getDatabase builds a fresh instance.
            MyAppDatabase.instance.close();
            MyAppDatabase.instance = null;
        }
        PrefsStore.prefs = null;
        PrefsStore.editor = null;
        ConfigServer.values.clear();
        try {
            // Resets each public field of AdUnitIds to the empty string; set(null, …) writes the
            // static value.
            for (Field field : AdUnitIds.class.getFields()) {
                field.set(null, "");
            }
        } catch (IllegalAccessException e) {
            // Turns a reflection failure into a test failure instead of carrying on with stale ad
            // ids.
            throw new AssertionError(e);
        }
        AdGlobals.adLoading = false;
        AdGlobals.rewardedAd = null;
        AdGlobals.rewardedLoading = false;
        AdGlobals.cachedNativeAd = null;
        AdGlobals.nativeAdLoading = false;
        AdGlobals.maxInterstitialAd = null;
        AdGlobals.maxInterstitialLoading = false;
        AdGlobals.maxNativeAdLoader = null;
        AdGlobals.maxNativeAd = null;
        AdGlobals.maxNativeLoading = false;
        AdPlacements.currentActivity = null;
        AppLovinSdk.instance = null;
        AdsSettingManager.instance = null;
    }
}
