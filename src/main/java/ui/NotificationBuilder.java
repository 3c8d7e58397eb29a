/*
 * Holds a notification's settings in public fields and turns them into a channel notification in
 * build(). Callers set icon and when directly on the notification field, set the intent and the
 * two custom views through their fields, and set flags with setFlag. build() passes these values
 * to NotificationCompat.Builder, then adds the collected flags to the result.
 */
package ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/**
 * Collects a notification's icon, flags, intent and custom views, and builds it on its channel
 * through NotificationCompat.Builder.
 */
public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    /**
     * Used only as a holder for icon, when and flags; build() never returns this object itself.
     */
    public final Notification notification = new Notification();
    public PendingIntent contentIntent;
    public RemoteViews contentView;
    public RemoteViews bigContentView;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /**
     * Sets or clears the bits of mask without touching the others. With flags 0b0010 and mask
     * 0b0100, true gives 0b0110 and false gives 0b0010 again.
     */
    public final void setFlag(int mask, boolean value) {
        if (value) {
            this.notification.flags |= mask;
        } else {
            this.notification.flags &= ~mask;
        }
    }

    public final Notification build() {
        Notification built = new NotificationCompat.Builder(this.context, this.channelId)
                .setSmallIcon(this.notification.icon)
                .setWhen(this.notification.when)
                .setContentIntent(this.contentIntent)
                .setCustomContentView(this.contentView)
                .setCustomBigContentView(this.bigContentView)
                .build();
        // The flags are ORed in rather than assigned, so any flags the compat builder already set
        // on the result stay set.
        built.flags |= this.notification.flags;
        return built;
    }
}
