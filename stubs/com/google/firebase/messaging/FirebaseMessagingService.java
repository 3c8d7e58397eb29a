package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import messaging.IncomingMessage;

/**
 * Stand-in for Firebase's messaging service: each start intent's extras are one message, handed to
 * c(IncomingMessage) on the service's own thread; no network.
 */
public class FirebaseMessagingService extends Service {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void c(IncomingMessage message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        IncomingMessage message = new IncomingMessage(intent == null ? null : intent.getExtras());
        executor.execute(() -> {
            c(message);
            stopSelfResult(startId);
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
