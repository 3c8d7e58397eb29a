/*
 * Tests the messenger tools hub and its four screens: web client, direct message, status saver and
 * saved media. Each test starts from a fresh Home and opens the hub. The status tests first write
 * JPEG files into the status folder, register the documents provider, add a primary storage
 * volume, and then go through the folder picker. The media lists are read through MediaAdapter's
 * items, and rows are tapped after a forced layout.
 */
package com.example.theapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.MediaAdapter;

import com.example.theapp.activities.ActivityDirectMsg;
import com.example.theapp.activities.ActivityHome;
import com.example.theapp.activities.ActivitySaved;
import com.example.theapp.activities.ActivityStatusSaver;
import com.example.theapp.activities.ActivityWhatScan;
import com.example.theapp.activities.ActivityWhatWeb;
import com.hbb20.CountryCodePicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import storage.ExternalStorageDocuments;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessengerToolsTest extends AppTest {
    private static ActivityWhatScan hub() {
        ActivityHome home = Flow.home();
        Flow.click(home, R.id.btnWhatScan);
        return Flow.next(home, ActivityWhatScan.class);
    }

    /**
     * Each call builds a new Home and hub, so a test that calls open twice gets separate screens.
     */
    private static <T extends Activity> T open(int item, Class<T> screen) {
        ActivityWhatScan hub = hub();
        Flow.click(hub, item);
        return Flow.next(hub, screen);
    }

    private static void jpeg(File file) throws IOException {
        file.getParentFile().mkdirs();
        // Every test file holds real 4 by 4 JPEG bytes, whatever its name says; parent folders are
        // created first.
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((File) ((MediaAdapter) list.getAdapter()).getItems().get(i)).getName());
        }
        // Sorting by natural order makes the check independent of the order the adapter lists
        // files in.
        names.sort(null);
        return names;
    }

    private static void tapRow(RecyclerView list, String name) {
        // Without an explicit measure and layout the recycler has no child rows to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each child is mapped back to its adapter position to find the file it shows.
            if (((File) ((MediaAdapter) list.getAdapter()).getItems().get(list.getChildAdapterPosition(row))).getName().equals(name)) {
                row.performClick();
                return;
            }
        }
        // Reached when no laid-out row shows that file.
        throw new AssertionError("no row " + name);
    }

    @Test
    public void webClientLoadsItsPageHidesProgressFollowsNoLinks() {
        ActivityWhatWeb web = open(R.id.itemWhatWeb, ActivityWhatWeb.class);
        WebView view = web.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(view);
        assertEquals("https://web.whatsapp.com", shadow.getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.findViewById(R.id.progressBar).getVisibility());
        WebViewClient client = shadow.getWebViewClient();
        // The progress bar stays visible until the client reports the page finished.
        client.onPageFinished(view, shadow.getLastLoadedUrl());
        assertEquals(View.GONE, web.findViewById(R.id.progressBar).getVisibility());
        // A true return means the WebView does not follow the link itself.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://example.org/next"));
        client.onReceivedError(view, request(false), null);
        // An error on a sub-resource leaves the loaded page in place.
        assertEquals("https://web.whatsapp.com", shadow.getLastLoadedUrl());
        client.onReceivedError(view, request(true), null);
        // An error on the main page replaces it with a blank page.
        assertEquals("about:blank", shadow.getLastLoadedUrl());
    }

    /** A failed request for the page itself or for one of its images or scripts. */
    private static WebResourceRequest request(boolean page) {
        // Every method called on the proxy returns page, so isForMainFrame answers with it.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> page);
    }

    @Test
    public void directMessageOpensSendLinkFromSevenDigits() {
        ActivityDirectMsg msg = open(R.id.itemDirectMsg, ActivityDirectMsg.class);
        ((CountryCodePicker) msg.findViewById(R.id.spinner)).setCountryForPhoneCode(91);
        EditText phone = msg.findViewById(R.id.inputText);
        ((EditText) msg.findViewById(R.id.inputText2)).setText("hi there");
        phone.setText("987654");
        Flow.click(msg, R.id.imageView2);
        // Six digits start nothing.
        assertNull(shadowOf(msg).getNextStartedActivity());
        phone.setText("9876543210");
        Flow.click(msg, R.id.imageView2);
        Intent view = shadowOf(msg).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The link carries the country code with a plus sign and the message encoded, with spaces
        // as %20.
        assertEquals("phone=+919876543210&text=hi%20there", view.getData().getEncodedQuery());
    }

    private static File statuses() {
        // The status folder under external storage that the test fills.
        return new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
    }

    /** The messenger hub on a device whose status folder holds these files. */
    private static ActivityWhatScan statusHub(String... files) throws IOException {
        for (String name : files) {
            jpeg(new File(statuses(), name));
        }
        // Registers the documents provider under its authority so tree and document URIs into
        // external storage resolve.
        Robolectric.setupContentProvider(ExternalStorageDocuments.class, ExternalStorageDocuments.AUTHORITY);
        ActivityWhatScan hub = hub();
        // The primary volume is added after the hub is created but before any tap, so it exists
        // when the picker intent is built.
        shadowOf(hub.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("primary",
                Environment.getExternalStorageDirectory(), "Internal", Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).build());
        return hub;
    }

    /** Opens the folder picker and grants the tree at its initial folder plus {@code below}. */
    private static Uri grant(ActivityWhatScan hub, String below) {
        // The third button first shows a dialog; its Yes button opens the folder picker.
        Flow.click(hub, R.id.btnThird);
        Flow.tapInDialog(R.id.btnYes);
        Intent picker = shadowOf(hub).getNextStartedActivity();
        Uri initial = picker.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI);
        // The granted tree's id is the initial folder's document id with below appended; an empty
        // below grants the initial folder itself.
        Uri tree = DocumentsContract.buildTreeDocumentUri(initial.getAuthority(), DocumentsContract.getDocumentId(initial) + below);
        // The persistable flag lets the app keep the grant across restarts.
        shadowOf(hub).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
        return tree;
    }

    @Test
    public void statusSaverAsksForTheFolderListsStatusesAndDownloads() throws IOException {
        // d.JPG has an upper-case extension and, as the listing check shows, is left out of the
        // image list.
        ActivityWhatScan hub = statusHub("a.jpg", "b.jpg", "c.mp4", "d.JPG");
        Flow.click(hub, R.id.btnThird);
        Flow.tapInDialog(R.id.btnYes);
        Intent picker = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // Cancelling the picker starts no screen.
        shadowOf(hub).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(hub).getNextStartedActivity());

        Uri tree = grant(hub, "");
        // The granted tree is the one recorded as a persisted permission.
        assertEquals(tree, hub.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        // A successful grant itself opens the status screen; taking it here clears the queue for
        // the next tap.
        Flow.next(hub, ActivityStatusSaver.class);
        // With the grant held, the third button now opens the status screen directly, with no
        // dialog.
        Flow.click(hub, R.id.btnThird);
        ActivityStatusSaver saver = Flow.next(hub, ActivityStatusSaver.class);

        RecyclerView list = saver.findViewById(R.id.mediaList);
        assertEquals(List.of("a.jpg", "b.jpg"), names(list));
        // The tabs switch the same list between images and videos.
        Flow.click(saver, R.id.videosTab);
        assertEquals(List.of("c.mp4"), names(list));
        Flow.click(saver, R.id.imagesTab);
        tapRow(list, "a.jpg");
        Flow.tapInDialog(R.id.actionButton);
        File saved = new File(saver.getExternalMediaDirs()[0], "Saved/a.jpg");
        assertTrue(saved.exists());
        // Equal length shows the whole file was copied into Saved.
        assertEquals(new File(statuses(), "a.jpg").length(), saved.length());
        // After saving, the action button in the dialog is hidden.
        assertEquals(View.GONE, Flow.dialog().findViewById(R.id.actionButton).getVisibility());
    }

    @Test
    public void statusSaverReadsATreeGrantedAtTheStatusFolderItself() throws IOException {
        ActivityWhatScan hub = statusHub("a.jpg", "c.mp4");
        // A tree granted one level deeper still lets the screen list the statuses.
        grant(hub, ".Statuses");
        ActivityStatusSaver saver = Flow.next(hub, ActivityStatusSaver.class);
        assertEquals(List.of("a.jpg"), names(saver.findViewById(R.id.mediaList)));
    }

    @Test
    public void savedListsJpgAndMp4AndSharesWithItsType() throws IOException {
        File savedDir = new File(RuntimeEnvironment.getApplication().getExternalMediaDirs()[0], "Saved");
        for (String name : new String[]{"a.jpg", "b.JPG", "c.mp4", "d.txt"}) {
            // All four files hold JPEG bytes, so only the name decides what is listed: b.JPG and
            // d.txt are left out.
            jpeg(new File(savedDir, name));
        }
        ActivitySaved saved = open(R.id.itemSaved, ActivitySaved.class);
        RecyclerView list = saved.findViewById(R.id.mediaList);
        assertEquals(List.of("a.jpg"), names(list));
        Flow.click(saved, R.id.videosTab);
        assertEquals(List.of("c.mp4"), names(list));
        Flow.click(saved, R.id.imagesTab);
        tapRow(list, "a.jpg");
        Flow.tapInDialog(R.id.actionButton);
        Intent share = shadowOf(saved).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share carries the MIME type of the tapped image.
        assertEquals("image/jpeg", share.getType());
        // The file is shared through the app's own provider authority.
        assertEquals("com.example.theapp.provider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }
}
