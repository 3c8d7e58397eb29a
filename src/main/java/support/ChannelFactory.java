/*
 * Builds the channel with the same id and visible name and with default importance. It needs API
 * 26, so callers must check the platform version first.
 */
package support;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.annotation.RequiresApi;

/**
 * The push notifications' channel, "Saver".
 */
public final class ChannelFactory {
    @RequiresApi(26)
    public static NotificationChannel createChannel() {
        return new NotificationChannel("Saver", "Saver", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
