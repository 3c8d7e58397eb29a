/*
 * Robolectric tests for the QR and barcode camera scanners: opening each one from home through its
 * hub and feeding it synthetic preview frames. They check the result dialog and the ScanHistory
 * rows, and that the camera is released on pause and reopened on resume. openScanner grants the
 * camera permission before navigating. scan drives a CodeScannerController through surface
 * creation and two preview callbacks, with frames built by frame, which draws a ZXing code into an
 * NV21 buffer. The permission test goes through denial, the rationale dialog, the settings dialog
 * and a grant, using request code 50 on each screen. Tests that need a working camera first
 * register camera info with ShadowCamera; the failure test leaves it out, so opening the camera
 * fails.
 */
package com.example.theapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.hardware.Camera;
import android.provider.Settings;
import android.view.SurfaceHolder;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.example.theapp.activities.ActivityBarScan;
import com.example.theapp.activities.ActivityCodeScan;
import com.example.theapp.activities.ActivityCodeScanBar;
import com.example.theapp.activities.ActivityHome;
import com.example.theapp.activities.ActivityQrScan;
import com.example.theapp.database.MyAppDatabase;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import scanner.CodeScannerController;

public class ScannerTest extends AppTest {
    private static final String CAMERA = Manifest.permission.CAMERA;

    @Test
    public void qrScannerReadsOnlyQrCodesStoresAndRestarts() throws Exception {
        // Registering camera 0 gives the scanner a camera to open. Without it the scanner shows
        // the "Camera error" toast checked below.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ActivityQrScan screen = openScanner(R.id.btnQrScan, ActivityCodeScan.class, ActivityQrScan.class);
        // The QR scanner ignores a CODE_128 frame and accepts a QR frame.
        scan(screen.getCodeScanner(), BarcodeFormat.CODE_128, BarcodeFormat.QR_CODE, "https://example.org");
        leaveAndReturn(screen, screen.getCodeScanner());
    }

    @Test
    public void barcodeScannerReadsCode128ButNotQrStoresAndRestarts() throws Exception {
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ActivityBarScan screen = openScanner(R.id.btnThird, ActivityCodeScanBar.class, ActivityBarScan.class);
        // The barcode scanner ignores a QR frame and accepts a CODE_128 frame.
        scan(screen.getCodeScanner(), BarcodeFormat.QR_CODE, BarcodeFormat.CODE_128, "ABC-123");
        leaveAndReturn(screen, screen.getCodeScanner());
    }

    @Test
    public void cameraFailureTellsTheUserOnBothScanners() {
        openScanner(R.id.btnQrScan, ActivityCodeScan.class, ActivityQrScan.class);
        assertEquals("Camera error", ShadowToast.getTextOfLatestToast());
        // The toast record is reset so the second check cannot pass on the first scanner's toast.
        ShadowToast.reset();
        openScanner(R.id.btnThird, ActivityCodeScanBar.class, ActivityBarScan.class);
        assertEquals("Camera error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutCameraTilesAskThenSendPermanentDenialToSettings() {
        ActivityHome home = Flow.home();
        int[] cards = {R.id.btnQrScan, R.id.btnThird};
        Class<?>[] hubs = {ActivityCodeScan.class, ActivityCodeScanBar.class};
        Class<?>[] scanners = {ActivityQrScan.class, ActivityBarScan.class};
        // home handles request code 50 itself. After a permanent denial its settings dialog opens
        // the settings page, and a granted result on home starts ActivityBarScan.
        answer(home, ActivityBarScan.class);
        for (int i = 0; i < 2; i++) {
            // The permission is denied again at the top of each pass, because answer grants it at
            // its end.
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(CAMERA);
            Flow.click(home, cards[i]);
            Activity hub = Flow.next(home, hubs[i].asSubclass(Activity.class));
            Flow.click(hub, R.id.itemScanner);
            // Without the permission the scanner tile starts nothing and shows the rationale
            // dialog instead.
            assertNull(shadowOf(hub).getNextStartedActivity());
            assertEquals("Camera Permission is required to use Scan feature", dialogText());
            Flow.tapInDialog(R.id.btnYes);
            // Yes requests CAMERA with request code 50, the same code that answer feeds back.
            assertEquals(50, shadowOf(hub).getLastRequestedPermission().requestCode);
            assertEquals(CAMERA, shadowOf(hub).getLastRequestedPermission().requestedPermissions[0]);
            // Queued intents are cleared so that answer reads only the settings and scanner
            // intents this hub starts.
            shadowOf(hub).clearNextStartedActivities();
            answer(hub, scanners[i]);
        }
    }

    /** Denied for good: the settings dialog opens the app's settings page; granted: the scanner. */
    private static void answer(Activity screen, Class<?> scanner) {
        // In this flow a denied result for code 50 leads to the settings dialog, not another
        // rationale.
        screen.onRequestPermissionsResult(50, new String[]{CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Camera Permission Denied Multiple times, please allow in the settings page", dialogText());
        Flow.tapInDialog(R.id.btnYes);
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.example.theapp", settings.getDataString());
        // The permission is granted before the granted result is delivered, so the screen then
        // starts the given scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        screen.onRequestPermissionsResult(50, new String[]{CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(scanner.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Grants the camera first, so the scanner tile starts the scanner directly instead of asking.
     * Returns the scanner that Flow.next produced, typed as T.
     */
    private static <T extends Activity> T openScanner(int card, Class<? extends Activity> hubType, Class<T> scanner) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        ActivityHome home = Flow.home();
        Flow.click(home, card);
        Activity hub = Flow.next(home, hubType);
        Flow.click(hub, R.id.itemScanner);
        return Flow.next(hub, scanner);
    }

    /** A frame of {@code ignored} reports nothing; one of {@code format} shows and stores the code. */
    private static void scan(CodeScannerController scanner, BarcodeFormat ignored, BarcodeFormat format, String text) throws Exception {
        // The fake holder does not create a surface on its own. Calling surfaceCreated on each
        // registered callback starts the preview; the loop runs over a copy so a callback can
        // change the list without a ConcurrentModificationException.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(scanner.view.previewView).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        ShadowCamera camera = shadowOf(scanner.camera);
        assertTrue(camera.isPreviewing());
        // A frame in the ignored format must open no dialog and store no row.
        camera.invokePreviewCallback(frame(ignored, text));
        assertNull(Flow.dialog());
        assertEquals(0, rows().size());
        camera.invokePreviewCallback(frame(format, text));
        assertTrue(Flow.dialog().isShowing());
        assertEquals(text, ((TextView) Flow.dialog().findViewById(R.id.resultText)).getText().toString());
        assertEquals(List.of(format.name() + " " + text), rows());
        assertFalse(camera.isPreviewing());
        Flow.tapInDialog(R.id.btnClose);
        assertFalse(Flow.dialog().isShowing());
        assertTrue(camera.isPreviewing());
    }

    /** Leaving the screen frees the camera; coming back opens it and shows the preview again. */
    private static void leaveAndReturn(Activity screen, CodeScannerController scanner) {
        // The camera held before pausing is kept so its release can be checked. After resume,
        // scanner.camera is read again and must be previewing.
        Camera camera = scanner.camera;
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        assertTrue(shadowOf(camera).isReleased());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        assertTrue(shadowOf(scanner.camera).isPreviewing());
    }

    /** A 640x480 NV21 preview frame whose luminance shows the code. */
    private static byte[] frame(BarcodeFormat format, String text) throws Exception {
        // QR codes are encoded at 400x400 and other formats at 400x120. Both fit the 640x480 frame
        // at offset (120, 40); the QR code covers columns 120 to 519 and rows 40 to 439.
        BitMatrix code = new MultiFormatWriter().encode(text, format, 400, format == BarcodeFormat.QR_CODE ? 400 : 120);
        // NV21 holds 640*480 = 307200 luma bytes followed by 153600 chroma bytes, 460800 bytes in
        // all.
        byte[] nv21 = new byte[640 * 480 * 3 / 2];
        // Filling every byte with 0xff makes the luma plane white.
        java.util.Arrays.fill(nv21, (byte) 0xff);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    // Dark modules are written as 0 into the luma plane at row y+40, column x+120.
                    // Module (0, 0) lands at index 40*640+120 = 25720.
                    nv21[(y + 40) * 640 + x + 120] = 0;
                }
            }
        }
        return nv21;
    }

    private static List<String> rows() {
        List<String> rows = new ArrayList<>();
        // Every ScanHistory row is formatted as "type value". try-with-resources closes the cursor
        // even if a read throws.
        try (Cursor cursor = MyAppDatabase.instance.query("SELECT type, value FROM ScanHistory", null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + " " + cursor.getString(1));
            }
        }
        return rows;
    }

    private static String dialogText() {
        // Reads the message view of the dialog Flow.dialog returns.
        return ((TextView) Flow.dialog().findViewById(R.id.dialogMessage)).getText().toString();
    }
}
