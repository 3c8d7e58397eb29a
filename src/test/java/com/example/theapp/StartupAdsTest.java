/*
 * Tests how the application reacts at start-up to values served through ConfigServer.values:
 * preferences, topic subscription, ad settings, the update dialog, native ad placements, a
 * preloaded native ad and a rewarded ad that gates navigation. Every test runs with
 * LazyApplication ON, so the Application is only created when it is first fetched. Values must
 * therefore be put into ConfigServer.values before that happens. start does this for key, value
 * pairs and then idles the main looper so start-up work runs.
 */
package com.example.theapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import app.ads.AdPlacements;
import com.example.theapp.activities.ActivityCodeScan;
import com.example.theapp.activities.ActivityHome;
import com.example.theapp.ads.AppDude;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLooper;

import adconfig.AdUnitIds;
import adsclient.AdsSettingManager;
import app.core.AdGlobals;
import app.rewarded.RewardedAd;
import appinit.CoreApp;
import nativead.NativeAdView;
import rcfetch.ConfigServer;
import support.PrefsStore;

public class StartupAdsTest extends AppTest {
    /** Serves the given key / value pairs, then starts the app. */
    private static AppDude start(String... pairs) {
        // Values are stored before the application is fetched, so start-up sees them.
        for (int i = 0; i < pairs.length; i += 2) {
            ConfigServer.values.put(pairs[i], pairs[i + 1]);
        }
        // With LazyApplication ON, this first fetch creates the application.
        AppDude app = (AppDude) RuntimeEnvironment.getApplication();
        ShadowLooper.idleMainLooper();
        return app;
    }

    @Test
    @LazyApplication(LazyLoad.ON)
    public void startUpWithEmptyServerLeavesEveryAdOff() {
        AppDude app = start();
        // The app's preference store must be the "system" shared preferences.
        assertSame(app.getSharedPreferences("system", 0), PrefsStore.prefs);
        assertTrue(FirebaseMessaging.getInstance(CoreApp.getDefault()).topics.contains("com.example.theapp"));
        assertTrue(AdsSettingManager.getInstance().initialized);
        // With nothing served, interstitial mode is "OFF", the latest version code is empty and no
        // native ad is cached.
        assertEquals("OFF", AdUnitIds.interstitialMode);
        assertEquals("", AdUnitIds.latestVersionCode);
        assertNull(AdGlobals.cachedNativeAd);

        ActivityHome home = Flow.home();
        assertNull(Flow.dialog());
        assertEquals(View.GONE, home.findViewById(R.id.framelayout).getVisibility());
        Flow.click(home, R.id.btnQrScan);
        ActivityCodeScan hub = Flow.next(home, ActivityCodeScan.class);
        assertEquals(View.GONE, hub.findViewById(R.id.banner).getVisibility());
        assertSame(hub, AdPlacements.currentActivity);

        // A process ON_DESTROY finishes the current activity and clears
        // AdPlacements.currentActivity.
        app.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_DESTROY);
        assertTrue(hub.isFinishing());
        assertNull(AdPlacements.currentActivity);
    }

    @Test
    @LazyApplication(LazyLoad.ON)
    public void newerVersionAsksOnceAndUpdateOpensStorePage() {
        // This test does not use start, so the values are put straight into ConfigServer before
        // any application access.
        ConfigServer.values.put("VERSION_CODE", "7");
        ConfigServer.values.put("homeNative", "ADMOB");
        ConfigServer.values.put("ADMOB_APP_OPEN_STATUS", "ON");
        ActivityHome home = Flow.home();
        ShadowLooper.idleMainLooper();
        // adLoader.value is true once the app-open ad has been shown on the splash.
        assertTrue("app-open ad shown on the splash", ((AppDude) home.getApplication()).adLoader.value);
        Dialog update = Flow.dialog();
        assertTrue(update.isShowing());
        assertEquals("A new version of this app is available",
                ((TextView) update.findViewById(R.id.dialogMessage)).getText().toString());
        FrameLayout frame = home.findViewById(R.id.framelayout);
        assertEquals(View.VISIBLE, frame.getVisibility());
        // homeNative set to ADMOB makes the home frame visible with a NativeAdView in it.
        assertTrue(frame.getChildAt(0) instanceof NativeAdView);

        Flow.tapInDialog(R.id.btnYes);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.theapp", store.getDataString());

        // A second home screen is built, and the latest dialog is still the first one, so the
        // update prompt is not shown again.
        Robolectric.buildActivity(ActivityHome.class).setup();
        assertSame(update, Flow.dialog());
    }

    @Test
    @LazyApplication(LazyLoad.ON)
    public void versionFiveAsksNothingAndSwitchedOffPlacementShowsNoAd() {
        // CODE_SCAN is served without CODE_SCAN_AD_UNIT or ADMOB_INTER_STATUS. After opening the
        // hub, no rewarded ad is loading or loaded.
        start("VERSION_CODE", "5", "CODE_SCAN", "ADMOB");
        ActivityHome home = Flow.home();
        assertNull(Flow.dialog());
        Flow.click(home, R.id.btnQrScan);
        Flow.next(home, ActivityCodeScan.class);
        assertFalse(AdGlobals.rewardedLoading);
        assertNull(AdGlobals.rewardedAd);
    }

    @Test
    @LazyApplication(LazyLoad.ON)
    public void preloadedNativeAdIsWhatTheExitDialogShows() {
        // PRELOAD_NATIVE ON caches a native ad at start. It has no parent, so it can be added to a
        // layout later.
        start("PRELOAD_NATIVE", "ON", "exitNative", "ADMOB");
        NativeAdView preloaded = AdGlobals.cachedNativeAd;
        assertNotNull(preloaded);
        assertNull(preloaded.getParent());
        Flow.home().onBackPressed();
        ShadowLooper.idleMainLooper();
        FrameLayout frame = Flow.dialog().findViewById(R.id.framelayout);
        // The exit dialog's frame holds exactly the preloaded view, and no new native load is in
        // progress.
        assertEquals(1, frame.getChildCount());
        assertSame(preloaded, frame.getChildAt(0));
        assertFalse(AdGlobals.nativeAdLoading);
    }

    @Test
    @LazyApplication(LazyLoad.ON)
    public void placementsFollowTheirNetwork() {
        AppDude app = start("ADMOB_INTER_STATUS", "ON", "homeNative", "APPLOVIN", "CODE_SCAN", "ADMOB",
                "CODE_SCAN_AD_UNIT", "ADMOB", "ADMOB_APP_OPEN_STATUS", "ON");
        ActivityHome home = Flow.home();
        ShadowLooper.idleMainLooper();
        // homeNative set to APPLOVIN puts a MaxNativeAdView on home.
        assertTrue(((FrameLayout) home.findViewById(R.id.framelayout)).getChildAt(0) instanceof MaxNativeAdView);
        assertNotNull(app.adLoader.cachedKey);
        // The app-open ad is not shown when home is reached without the splash.
        assertFalse("app-open ad shown without the splash", app.adLoader.value);

        Flow.click(home, R.id.btnQrScan);
        ActivityCodeScan hub = Flow.next(home, ActivityCodeScan.class);
        ShadowLooper.idleMainLooper();
        FrameLayout banner = hub.findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // CODE_SCAN set to ADMOB shows a NativeAdView in the hub's banner.
        assertTrue(banner.getChildAt(0) instanceof NativeAdView);

        // A second click on the QR card shows the rewarded ad first and starts nothing. The hub is
        // started only after the looper idles.
        RewardedAd ad = AdGlobals.rewardedAd;
        home.findViewById(R.id.btnQrScan).performClick();
        assertTrue(ad.content.shown);
        assertNull(shadowOf(home).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        Flow.next(home, ActivityCodeScan.class);
    }
}
