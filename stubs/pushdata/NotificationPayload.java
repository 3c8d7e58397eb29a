package pushdata;

/**
 * Stand-in for the notification part of Firebase's remote message.
 */
public final class NotificationPayload {
    public final String title;
    public final String body;
    public final String imageUrl;

    public NotificationPayload(String title, String body, String imageUrl) {
        this.title = title;
        this.body = body;
        this.imageUrl = imageUrl;
    }
}
