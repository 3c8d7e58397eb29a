package app.consent;

import android.content.Context;
import android.webkit.WebView;

/**
 * Stand-in for the consent SDK's form web view: its handler, and whether the wall page has loaded.
 */
public final class ConsentWebView extends WebView {
    public static int FLAGS;
    public final ConsentFormHandler handler;
    public boolean wallLoaded;

    public ConsentWebView(Context context, ConsentFormHandler handler) {
        super(context);
        this.handler = handler;
    }
}
