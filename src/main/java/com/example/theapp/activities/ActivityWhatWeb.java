/*
 * Shows a messaging web client inside a WebView under a toolbar with a back button. onCreate
 * inflates the layout and finds the progress bar, toolbar and WebView. Only when all three exist
 * does it build ActivityWhatWebBinding, configure the WebView for a desktop-width page with
 * cookies kept, attach ConsentWebViewClient and load the site. Otherwise it throws, naming the
 * first missing view.
 */
package com.example.theapp.activities;

import databinding.LayoutBinding;

import app.generator.BackClickListener;
import app.generator.ConsentWebViewClient;

import common.ActivityWhatWebBinding;

import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.viewbinding.ViewBindings;
import com.example.theapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityWhatWeb extends AppCompatActivity {
    public static final int UNSET = 0;

    /**
     * Set only on the success path of onCreate; getBinding throws before that.
     */
    public ActivityWhatWebBinding binding;

    public final ActivityWhatWebBinding getBinding() {
        ActivityWhatWebBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View view = getLayoutInflater().inflate(R.layout.activity_what_web, null, false);

        // Look up every required child view; the id of the first missing one is reported
        int missingId = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
        if (progressBar != null) {
            // missingId moves to toolbar before that lookup, so a missing toolbar is the id
            // reported.
            missingId = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbarView != null) {
                LayoutBinding toolbar = LayoutBinding.bind(toolbarView);
                // Unlike the earlier lookups, missingId is set to webView only after this lookup
                // fails, so the error still names webView.
                WebView webView = ViewBindings.findChildViewById(view, R.id.webView);
                if (webView != null) {
                    this.binding = new ActivityWhatWebBinding((RelativeLayout) view, progressBar, toolbar, webView);
                    setContentView((RelativeLayout) getBinding().root);

                    ((ImageView) ((LayoutBinding) getBinding().toolbar).startButton).setOnClickListener(new BackClickListener(this, 9));
                    ((TextView) ((LayoutBinding) getBinding().toolbar).header).setText(getString(R.string.what_web));

                    WebSettings webSettings = ((WebView) getBinding().webView).getSettings();
                    Intrinsics.checkNotNullExpressionValue(webSettings, "getSettings(...)");

                    webSettings.setJavaScriptEnabled(true);
                    // With the wide viewport below, the page lays out at its own declared width
                    // and is then zoomed out to fit the screen.
                    webSettings.setLoadWithOverviewMode(true);
                    webSettings.setUseWideViewPort(true);
                    webSettings.setAllowContentAccess(true);
                    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                    webSettings.setSupportZoom(true);
                    webSettings.setBuiltInZoomControls(true);
                    webSettings.setDomStorageEnabled(true);

                    ((WebView) getBinding().webView).setInitialScale(0);
                    // Presents the WebView as a desktop browser, so the site receives this string
                    // instead of the WebView's default user agent.
                    webSettings.setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/121.0.0.0 Safari/537.36");
                    ((WebView) getBinding().webView).setWebViewClient(new ConsentWebViewClient(this, 0));

                    // Cookies, including third-party ones for this WebView, are accepted so what
                    // the page stores is kept between requests.
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.setAcceptCookie(true);
                    cookieManager.setAcceptThirdPartyCookies((WebView) getBinding().webView, true);

                    ((WebView) getBinding().webView).loadUrl("https://web.whatsapp.com");
                    // Returns before the throw, which only the failed lookups reach.
                    return;
                }
                // Reached only when the WebView lookup returned null.
                missingId = R.id.webView;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
