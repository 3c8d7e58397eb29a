package app.consent;

import android.net.Uri;

import java.util.ArrayList;

/**
 * Stand-in for the consent SDK's form handler: keeps the consent:// messages the form page sends,
 * in order.
 */
public final class ConsentFormHandler {
    public final ConsentFormState formState = new ConsentFormState();
    public final ArrayList<Uri> messages = new ArrayList<>();

    public final void handleUrl(String url) {
        this.messages.add(Uri.parse(url));
    }
}
