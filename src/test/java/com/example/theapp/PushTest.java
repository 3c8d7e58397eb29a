/*
 * Tests the push message service FireService by starting it with an intent whose extras carry the
 * message fields. deliver waits for the service's background work, reads the notification posted
 * under id 0 (null if none) and then cancels every notification. Because of that cancel, each
 * later delivery in the same test starts from an empty notification manager. shown inflates the
 * notification's custom view to read its title, body and image. Tests cover a plain message with
 * and without an image fetched from a local HTTP server, and promotion messages that are posted
 * only while the linked package is missing or disabled.
 */
package com.example.theapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.theapp.activities.ActivitySplash;
import com.example.theapp.utils.FireService;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

public class PushTest extends AppTest {
    /**
     * Both fields are taken from the Robolectric application. Posted notifications are read back
     * from the shadow of this manager.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = context.getSystemService(NotificationManager.class);

    /** Delivers the extras as one message, as the transport starts the service, and waits for it. */
    private Notification deliver(String... extras) throws Exception {
        // Extras are read as key, value pairs: ("title", "Try it") becomes one extra, title=Try
        // it. An odd count makes extras[i + 1] throw ArrayIndexOutOfBoundsException at the last
        // key.
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        ServiceController<FireService> controller = Robolectric.buildService(FireService.class, intent);
        // create() followed by startCommand(flags 0, startId 1) starts the service with the
        // message intent.
        FireService service = controller.create().startCommand(0, 1).get();
        // An empty task is submitted to the service's executor and awaited before the checks run.
        // The next assertion confirms the service then stopped itself with start id 1.
        service.executor.submit(() -> { }).get();
        assertEquals("the message was handled to its end", 1, shadowOf(service).getStopSelfResultId());
        // getNotification(0) returns null when nothing was posted under id 0. The promotion test
        // relies on this to show that a message was dropped.
        Notification posted = shadowOf(manager).getNotification(0);
        manager.cancelAll();
        return posted;
    }

    private View shown(Notification notification, int id) {
        // apply inflates the RemoteViews into a view tree with no parent, so child views can be
        // found by id.
        return notification.contentView.apply(context, null).findViewById(id);
    }

    @Test
    public void notificationMessageShowsItsTextsAndImage() throws Exception {
        Notification plain = deliver("gcm.notification.title", "Sale", "gcm.notification.body", "Half price");
        // The notification must use the "Saver" channel, and that channel must exist in the
        // manager.
        assertEquals("Saver", plain.getChannelId());
        assertNotNull(manager.getNotificationChannel("Saver"));
        assertEquals("Sale", ((TextView) shown(plain, R.id.title)).getText().toString());
        assertEquals("Half price", ((TextView) shown(plain, R.id.content)).getText().toString());
        // Without an image key the featured image view has no drawable.
        assertNull(((ImageView) shown(plain, R.id.featuredImg)).getDrawable());
        Intent open = shadowOf(plain.contentIntent).getSavedIntent();
        // Tapping a plain message opens the splash screen.
        assertEquals(ActivitySplash.class.getName(), open.getComponent().getClassName());

        // A 4x4 RGB PNG is served from a loopback HttpServer on port 0, which picks a free port.
        // It is sent as application/octet-stream, so the image must be decoded whatever content
        // type is declared.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sale.png", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            // The real port is read back from the server, because binding to 0 chose it at start.
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/sale.png";
            Notification image = deliver("gcm.notification.title", "Sale", "gcm.notification.body", "Half price",
                    "gcm.notification.image", url);
            assertNotNull(((ImageView) shown(image, R.id.featuredImg)).getDrawable());
        } finally {
            // Runs even when an assertion fails, so the server never outlives the test; stop(0)
            // does not wait for open exchanges.
            server.stop(0);
        }
    }

    @Test
    public void promotionShowsOnlyForAPackageNotInstalledAndEnabled() throws Exception {
        String link = "https://play.google.com/store/apps/details?id=com.other.app&hl=en";
        // A promotion needs app_url; the id query parameter names com.other.app. Tapping opens the
        // link itself with ACTION_VIEW.
        Notification promotion = deliver("app_url", link, "title", "Try it", "short_desc", "Free");
        assertEquals("Try it", ((TextView) shown(promotion, R.id.title)).getText().toString());
        Intent view = shadowOf(promotion.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(link, view.getDataString());
        // Nothing is posted for a promotion title without app_url, nor for a notification title
        // sent without a body.
        assertNull(deliver("title", "Try it"));
        assertNull(deliver("gcm.notification.title", "Sale"));

        // com.other.app is installed but disabled, and a promotion for it is still posted.
        PackageInfo other = new PackageInfo();
        other.packageName = "com.other.app";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = "com.other.app";
        other.applicationInfo.enabled = false;
        shadowOf(context.getPackageManager()).installPackage(other);
        assertNotNull(deliver("app_url", link));

        // State 1 is COMPONENT_ENABLED_STATE_ENABLED, with flags 0. Once the package is enabled,
        // the same link posts nothing.
        context.getPackageManager().setApplicationEnabledSetting("com.other.app", 1, 0);
        assertNull(deliver("app_url", link));
    }
}
