package app.adview;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.adlistener.AdListenerProxy;

import com.google.android.gms.internal.ads.P3_2;

/**
 * Stand-in for the mobile-ads SDK's web-view ad: the ad's web view, the base URL its pages load
 * from, its listener and its click processor.
 */
public final class AdWebViewController {
    public final Context context;
    public final WebView webView;
    public final String baseUrl;
    public AdListenerProxy listener;
    public ClickProcessor clickProcessor;

    public AdWebViewController(Context context, WebView webView, String baseUrl) {
        this.context = context;
        this.webView = webView;
        this.baseUrl = baseUrl;
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }

    public final void setAdHeight(int height) {
        ViewGroup.LayoutParams params = this.webView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        this.webView.setLayoutParams(params);
    }

    public interface ClickProcessor {
        Uri process(Uri uri, Context context, View view, Activity activity) throws P3_2;
    }
}
