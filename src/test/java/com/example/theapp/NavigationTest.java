/*
 * Robolectric tests that drive the app's screens through clicks and back presses, then check which
 * activity each step starts and whether screens close. Tests start from the splash screen or from
 * the home screen, both obtained through Flow helpers. The shared helper openAndGoBack opens a hub
 * tile, takes the screen it started and presses that screen's back control. Dialogs are read with
 * Flow.dialog and their buttons are pressed with Flow.tapInDialog. Splash timing is tested by
 * advancing the main looper clock by hand.
 */
package com.example.theapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.theapp.activities.ActivityBarCodeGenerator;
import com.example.theapp.activities.ActivityCodeScan;
import com.example.theapp.activities.ActivityCodeScanBar;
import com.example.theapp.activities.ActivityDirectMsg;
import com.example.theapp.activities.ActivityHistory;
import com.example.theapp.activities.ActivityHome;
import com.example.theapp.activities.ActivityNull;
import com.example.theapp.activities.ActivityQrGenerator;
import com.example.theapp.activities.ActivitySaved;
import com.example.theapp.activities.ActivitySplash;
import com.example.theapp.activities.ActivityWhatScan;
import com.example.theapp.activities.ActivityWhatWeb;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class NavigationTest extends AppTest {
    @Test
    public void splashShowsProgressThenStartOpensHome() {
        ActivitySplash splash = Flow.launch();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.btnStart).getVisibility());
        // The two clock advances bracket the moment the splash swaps the progress bar for the
        // start button. The button is still hidden at 6 s and shown by 7 s, so moving that delay
        // outside this window fails the test.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(View.GONE, splash.findViewById(R.id.btnStart).getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, splash.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.btnStart).getVisibility());
        Flow.click(splash, R.id.btnStart);
        // A click on start must launch the home screen.
        Flow.next(splash, ActivityHome.class);
    }

    @Test
    public void splashTextShowsAboutDialogThatOkCloses() {
        ActivitySplash splash = Flow.launch();
        Flow.click(splash, R.id.tvAbout);
        assertTrue(Flow.dialog().isShowing());
        // OK must dismiss the about dialog that the about text opened.
        Flow.tapInDialog(R.id.btnOK);
        assertFalse(Flow.dialog().isShowing());
    }

    @Test
    public void homeCardsOpenTheirHubs() {
        ActivityHome home = Flow.home();
        // All three cards are clicked on one home instance in turn. Each Flow.next call checks the
        // screen started by the click just before it.
        Flow.click(home, R.id.btnWhatScan);
        Flow.next(home, ActivityWhatScan.class);
        Flow.click(home, R.id.btnQrScan);
        Flow.next(home, ActivityCodeScan.class);
        Flow.click(home, R.id.btnThird);
        Flow.next(home, ActivityCodeScanBar.class);
    }

    @Test
    public void hubTilesOpenScreensWhoseBackButtonsCloseThem() {
        ActivityHome home = Flow.home();
        Flow.click(home, R.id.btnQrScan);
        // Hubs stay open while their tiles are tested, so the loop at the end can press each hub's
        // own back control. The QR hub and the barcode hub both open the same ActivityHistory
        // class from their history tile.
        ActivityCodeScan qrHub = Flow.next(home, ActivityCodeScan.class);
        openAndGoBack(qrHub, R.id.itemGenerator, ActivityQrGenerator.class);
        openAndGoBack(qrHub, R.id.itemHistory, ActivityHistory.class);
        Flow.click(home, R.id.btnThird);
        ActivityCodeScanBar barHub = Flow.next(home, ActivityCodeScanBar.class);
        openAndGoBack(barHub, R.id.itemGenerator, ActivityBarCodeGenerator.class);
        openAndGoBack(barHub, R.id.itemHistory, ActivityHistory.class);
        Flow.click(home, R.id.btnWhatScan);
        ActivityWhatScan messengerHub = Flow.next(home, ActivityWhatScan.class);
        openAndGoBack(messengerHub, R.id.itemWhatWeb, ActivityWhatWeb.class);
        openAndGoBack(messengerHub, R.id.itemDirectMsg, ActivityDirectMsg.class);
        openAndGoBack(messengerHub, R.id.itemSaved, ActivitySaved.class);
        // Each hub is closed only after its child screens have finished. This checks that the
        // hub's back control finishes the hub itself.
        for (Activity hub : new Activity[]{qrHub, barHub, messengerHub}) {
            Flow.click(hub, R.id.back);
            assertTrue(hub.isFinishing());
        }
    }

    /**
     * Clicks a tile, takes the screen it started and presses that screen's back view. The failure
     * message names the screen class, so a failing run shows which tile's screen stayed open.
     */
    private static void openAndGoBack(Activity hub, int tile, Class<? extends Activity> screen) {
        Flow.click(hub, tile);
        Activity opened = Flow.next(hub, screen);
        Flow.click(opened, R.id.back);
        assertTrue(screen.getSimpleName() + " stays open", opened.isFinishing());
    }

    @Test
    public void backOnHomeShowsExitDialog() {
        ActivityHome home = Flow.home();
        // Back on home opens an exit dialog instead of finishing. Cancel must close the dialog and
        // leave home running.
        home.onBackPressed();
        assertTrue(Flow.dialog().isShowing());
        Flow.tapInDialog(R.id.btnCancel);
        assertFalse(Flow.dialog().isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // Rate must start an ACTION_VIEW intent for the market URI built from the app's package
        // id.
        Flow.tapInDialog(R.id.btnRate);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.theapp", store.getDataString());

        home.onBackPressed();
        // Of the three dialog buttons, only Exit finishes home.
        Flow.tapInDialog(R.id.btnExit);
        assertTrue(home.isFinishing());
    }

    @Test
    public void nullScreenShowsItsTitle() {
        // The screen is built straight with Robolectric rather than reached by navigation. setup()
        // runs it through create, start and resume before the checks.
        ActivityNull screen = Robolectric.buildActivity(ActivityNull.class).setup().get();
        // The title view must show the R.string.string resource.
        assertEquals(screen.getString(R.string.string), ((TextView) screen.findViewById(R.id.title)).getText().toString());
        Flow.click(screen, R.id.back);
        assertTrue(screen.isFinishing());
    }
}
