/*
 * Tests both code generators from end to end. A test reaches a generator through Home and a hub,
 * types text, and waits until the background work finishes. It then checks the shown bitmap by
 * decoding it with ZXing, checks the row written to ScanHistory, and checks the shared JPEG. The
 * generate, rows, await and navigation helpers are package-visible because HistoryTest reuses
 * them.
 */
package com.example.theapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.theapp.activities.ActivityBarCodeGenerator;
import com.example.theapp.activities.ActivityCodeScan;
import com.example.theapp.activities.ActivityCodeScanBar;
import com.example.theapp.activities.ActivityHome;
import com.example.theapp.activities.ActivityQrGenerator;
import com.example.theapp.database.MyAppDatabase;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** Native graphics, so that the share's white background is really drawn. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GeneratorTest extends AppTest {
    /**
     * The QR path: Home's QR button opens its hub, and the hub's generator item opens the QR
     * generator.
     */
    static ActivityQrGenerator qrGenerator(ActivityHome home) {
        Flow.click(home, R.id.btnQrScan);
        ActivityCodeScan hub = Flow.next(home, ActivityCodeScan.class);
        Flow.click(hub, R.id.itemGenerator);
        return Flow.next(hub, ActivityQrGenerator.class);
    }

    /**
     * The barcode path goes through Home's third button and the barcode hub instead.
     */
    static ActivityBarCodeGenerator barCodeGenerator(ActivityHome home) {
        Flow.click(home, R.id.btnThird);
        ActivityCodeScanBar hub = Flow.next(home, ActivityCodeScanBar.class);
        Flow.click(hub, R.id.itemGenerator);
        return Flow.next(hub, ActivityBarCodeGenerator.class);
    }

    @Test
    public void qrGeneratorMakesStoresAndSharesTheCode() throws Exception {
        // The QR generator is expected to draw a 512 by 512 bitmap.
        generateAndShare(qrGenerator(Flow.home()), "hello world", "QR_CODE", 512, 512);
    }

    @Test
    public void barCodeGeneratorMakesStoresAndSharesTheCode() throws Exception {
        // The barcode generator draws a wide 640 by 220 bitmap, and its output decodes as CODABAR.
        generateAndShare(barCodeGenerator(Flow.home()), "12345", "CODABAR", 640, 220);
    }

    @Test
    public void oneCharacterGivesTheErrorOnTheFieldAndNothingElse() throws Exception {
        ActivityHome home = Flow.home();
        // Both generators come from the same Home, so each is reached by a separate pass through
        // its hub.
        for (Activity generator : new Activity[]{qrGenerator(home), barCodeGenerator(home)}) {
            EditText input = generator.findViewById(R.id.inputText);
            ImageView image = generator.findViewById(R.id.imageView);
            Drawable placeholder = image.getDrawable();
            input.setText("7");
            Flow.click(generator, R.id.btnGenerate);
            assertEquals("Please enter something!", String.valueOf(input.getError()));
            assertEquals(View.VISIBLE, generator.findViewById(R.id.btnGenerate).getVisibility());
            assertEquals(View.VISIBLE, generator.findViewById(R.id.btnShare).getVisibility());
            assertEquals(View.GONE, generator.findViewById(R.id.progressBar).getVisibility());
            // The placeholder drawable must still be the same object, proving that no code was
            // drawn.
            assertSame(placeholder, image.getDrawable());
            Flow.click(generator, R.id.btnShare);
            // Share with nothing generated must start no activity.
            assertNull(shadowOf(generator).getNextStartedActivity());
        }
        // A rejected entry must not write any history row.
        assertEquals(Collections.emptyList(), rows());
    }

    /** Types text, taps generate and waits until the code is shown; returns the shown bitmap. */
    static Bitmap generate(Activity generator, String text) throws Exception {
        View progress = generator.findViewById(R.id.progressBar);
        ((EditText) generator.findViewById(R.id.inputText)).setText(text);
        Flow.click(generator, R.id.btnGenerate);
        // Right after the tap, the buttons hide and the progress bar shows until the work ends.
        assertEquals(View.GONE, generator.findViewById(R.id.btnGenerate).getVisibility());
        assertEquals(View.GONE, generator.findViewById(R.id.btnShare).getVisibility());
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The code is not ready after one idle of the looper, so the test polls until the progress
        // bar is gone.
        await(() -> progress.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, generator.findViewById(R.id.btnGenerate).getVisibility());
        assertEquals(View.VISIBLE, generator.findViewById(R.id.btnShare).getVisibility());
        return ((BitmapDrawable) ((ImageView) generator.findViewById(R.id.imageView)).getDrawable()).getBitmap();
    }

    private static void generateAndShare(Activity generator, String text, String format, int width, int height) throws Exception {
        Bitmap bitmap = generate(generator, text);
        // Width and height are joined into one string, such as "512x512", so a mismatch reports
        // both values.
        assertEquals(width + "x" + height, bitmap.getWidth() + "x" + bitmap.getHeight());
        int[] pixels = new int[width * height];
        // A stride of width reads the rows packed with no gap, filling exactly width × height
        // entries.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // For the QR case the expected decode is "QR_CODE hello world".
        assertEquals(format + " " + text, decode(pixels, width, height));
        // Exactly one row, holding the same format and text, must be in history after a single
        // generate.
        assertEquals(Collections.singletonList(format + " " + text), rows());

        Flow.click(generator, R.id.btnShare);
        // The share intent appears only after the image has been written, so the test polls for
        // it.
        await(() -> shadowOf(generator).peekNextStartedActivity() != null);
        Intent send = shadowOf(generator).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The read-grant flag lets the receiving app open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.example.theapp.provider/media/LastQr.jpg", String.valueOf(uri));
        assertEquals(View.VISIBLE, generator.findViewById(R.id.btnShare).getVisibility());
        // The shared URI points to LastQr.jpg in the first external media directory, which is read
        // back directly from disk.
        byte[] jpeg = Files.readAllBytes(new File(generator.getExternalMediaDirs()[0], "LastQr.jpg").toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, new byte[]{jpeg[0], jpeg[1]});
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(jpeg));
        // JPEG has no alpha, so decoding it as well shows the code was drawn on a real background.
        assertEquals(format + " " + text, decode(image.getRGB(0, 0, width, height, null, 0, width), width, height));
    }

    /** Decodes the code in the pixels; transparent ones count as the white they are shown on. */
    static String decode(int[] pixels, int width, int height) throws Exception {
        for (int i = 0; i < pixels.length; i++) {
            // An alpha byte of 0 marks a fully transparent pixel. -1 is 0xFFFFFFFF, opaque white;
            // without it, transparent 0x00000000 would read as black and hide the code.
            if (pixels[i] >>> 24 == 0) pixels[i] = -1;
        }
        // MultiFormatReader throws when it finds no code, which fails the calling test.
        Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        return result.getBarcodeFormat() + " " + result.getText();
    }

    static List<String> rows() {
        List<String> rows = new ArrayList<>();
        // The rows are ordered by key, so the list follows the insertion order.
        try (Cursor cursor = MyAppDatabase.instance.query("SELECT type, value FROM ScanHistory ORDER BY `key`", null)) {
            while (cursor.moveToNext()) rows.add(cursor.getString(0) + " " + cursor.getString(1));
        }
        return rows;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds. Each round moves the looper clock forward by 100 ms and sleeps 25 ms
        // of real time, about 30 s of looper time in all, so background threads get a chance to
        // finish.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        // The condition is checked once more after the loop, so a timeout fails with a message
        // rather than passing silently.
        assertTrue("timed out", done.getAsBoolean());
    }
}
