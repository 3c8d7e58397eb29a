package messaging;

import android.os.Bundle;

import collections.ArrayMapCompat;

import java.util.Map;

import pushdata.NotificationPayload;

/**
 * Stand-in for Firebase's remote message, read from the extras it arrives in: "gcm.notification.title",
 * ".body" and ".image" make the notification, other string extras outside "gcm." / "google." the data.
 */
public final class IncomingMessage {
    public final Bundle extras;

    public IncomingMessage(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    public NotificationPayload getNotification() {
        String title = extras.getString("gcm.notification.title");
        String body = extras.getString("gcm.notification.body");
        if (title == null && body == null) {
            return null;
        }
        return new NotificationPayload(title, body, extras.getString("gcm.notification.image"));
    }

    public Map<String, String> getData() {
        ArrayMapCompat<String, String> data = new ArrayMapCompat<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String && !key.startsWith("gcm.") && !key.startsWith("google.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
