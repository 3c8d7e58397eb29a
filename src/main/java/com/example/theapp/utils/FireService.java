/*
 * Firebase messaging service that turns incoming messages into custom-layout notifications.
 * Messages with a notification body show its title and text, plus its downloaded image when one is
 * given. Data-only messages promote another app from its store link, skipped when that package is
 * installed and enabled. c picks the route and sets openExternalUrl and targetUrl, which
 * showNotification later reads to choose between opening the link and opening ActivitySplash.
 */
package com.example.theapp.utils;

import support.ChannelFactory;

import pushdata.NotificationPayload;

import messaging.IncomingMessage;
import messaging.TopicSubscribeContinuation;

import app.policy.CallbackPolicy;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.example.theapp.R;
import com.example.theapp.activities.ActivitySplash;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.InputStream;
import java.net.URL;

import appinit.CoreApp;

import collections.ArrayMapCompat;

import ui.NotificationBuilder;

public class FireService extends FirebaseMessagingService {

    /**
     * True only for data-message promotions; the notification route resets it to false so a link
     * from an earlier message is not reused.
     */
    public boolean openExternalUrl = false;
    public String targetUrl = "";

    @Override
    public final void c(IncomingMessage remoteMessage) {
        // A non-empty notification body selects this route; a null notification or a null or empty
        // body falls through to the data route.
        if (remoteMessage.getNotification() != null && !TextUtils.isEmpty(remoteMessage.getNotification().body)) {
            openExternalUrl = false;
            NotificationPayload notBody = remoteMessage.getNotification();
            String title = notBody.title;
            Uri icon = null;
            if (notBody.imageUrl != null) {
                icon = Uri.parse(notBody.imageUrl);
            }
            String shortDesc = notBody.body;
            if (icon != null) {
                if (notBody.imageUrl != null) {
                    icon = Uri.parse(notBody.imageUrl);
                }
                // An image URL sends the notification through showImageNotification with an empty
                // icon URL, so only the featured image is fetched.
                showImageNotification(icon.toString() ,"",title, shortDesc);
            } else {
                Context context = getApplicationContext();
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_custom_notification2);
                remoteViews.setTextViewText(R.id.title, title);
                remoteViews.setTextViewText(R.id.content, shortDesc);
                showNotification(remoteViews);
            }
        } else {
            targetUrl = (String) ((ArrayMapCompat) remoteMessage.getData()).getOrDefault("app_url", null);
            // Without a store link there is no app to promote.
            if (targetUrl == null) {
                return;
            }
            // package name follows "details?id=" in a store link
            String[] urlParts = targetUrl.split("details\\?id=");
            // Example: "…details?id=com.sample.app&hl=en" splits to "com.sample.app&hl=en", then
            // to "com.sample.app"; a link without "details?id=" keeps the whole string as the
            // package name.
            String appBundle = urlParts[urlParts.length - 1].split("&")[0];
            try {
                ApplicationInfo appInfo = getPackageManager().getApplicationInfo(appBundle, 0);
                // An installed, enabled package stops here with no notification; a disabled one,
                // or a NameNotFoundException for a missing one, continues to the promotion.
                if (appInfo.enabled) {
                    return;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Set before showImageNotification so showNotification builds a view intent for
            // targetUrl.
            openExternalUrl = true;
            String iconUrl = (String) ((ArrayMapCompat) remoteMessage.getData()).getOrDefault("icon", "");
            String title = (String) ((ArrayMapCompat) remoteMessage.getData()).getOrDefault("title", null);
            String shortDesc = (String) ((ArrayMapCompat) remoteMessage.getData()).getOrDefault("short_desc", null);
            String imgUrl = (String) ((ArrayMapCompat) remoteMessage.getData()).getOrDefault("feature", null);
            showImageNotification(imgUrl, iconUrl, title, shortDesc);
        }
    }

    public final void showImageNotification(String imgUrl, String iconUrl, String title, String shortDesc) {
        Context context = getApplicationContext();
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_custom_notification2);
        remoteViews.setTextViewText(R.id.title, title);
        remoteViews.setTextViewText(R.id.content, shortDesc);

        try {
            // Both downloads block until read; a null or malformed imgUrl makes the URL
            // constructor throw, landing in the catch below.
            InputStream in = (InputStream) new URL(imgUrl).getContent();
            Bitmap bitmapImage = BitmapFactory.decodeStream(in);
            in.close();

            // An empty iconUrl skips the app icon, which is always the case on the notification
            // route.
            if (!iconUrl.isEmpty()) {
                InputStream inIcon = (InputStream) new URL(iconUrl).getContent();
                Bitmap iconImage = BitmapFactory.decodeStream(inIcon);
                inIcon.close();

                remoteViews.setImageViewBitmap(R.id.appImageBackground, iconImage);
            }
            remoteViews.setImageViewBitmap(R.id.featuredImg, bitmapImage);
            showNotification(remoteViews);
        } catch (Exception e) {
            showNotification(remoteViews);
            e.printStackTrace();
        }
    }

    public final void showNotification(RemoteViews view) {
        Intent intent;
        if (openExternalUrl) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl));
        } else {
            intent = new Intent(FireService.this, ActivitySplash.class);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        int i = 0;
        // From API 31 a pending intent must declare its mutability, so FLAG_IMMUTABLE is used
        // there and FLAG_ONE_SHOT below it.
        if (Build.VERSION.SDK_INT > 30) {
            i = PendingIntent.FLAG_IMMUTABLE;
        } else {
            i = PendingIntent.FLAG_ONE_SHOT;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(FireService.this, 0, intent, i);

        NotificationBuilder notification = new NotificationBuilder(getApplicationContext(), "Saver");
        notification.notification.icon = R.drawable.ic_scan;

        notification.setFlag(16, true);
        notification.setFlag(8, true);
        notification.contentIntent = pendingIntent;
        // The same custom view serves both the collapsed and expanded layouts.
        notification.contentView = view;
        notification.bigContentView = view;

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from Android O on, so the channel is created there
            // before posting.
            manager.createNotificationChannel(ChannelFactory.createChannel());
        }
        // Id 0 is reused, so each new notification replaces the one shown before.
        manager.notify(0, notification.build());
    }

    @Override
    public final void onCreate() {
        CallbackPolicy policy = FirebaseMessaging.k;
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(CoreApp.getDefault());
        }
        // subscribe to the topic named after the package
        messaging.g.onSuccessTask(new TopicSubscribeContinuation(getPackageName(), 23));
        super.onCreate();
    }
}
