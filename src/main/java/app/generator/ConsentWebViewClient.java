package app.generator;

import android.view.View;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.adlistener.AdListenerProxy;
import app.adlistener.AdsRegistry;
import app.adview.AdWebViewController;
import app.consent.ConsentError;
import app.consent.ConsentFormHandler;
import app.consent.ConsentFormLoadListener;
import app.consent.ConsentWebView;
import app.support.AppUtils;

import com.example.theapp.activities.ActivityWhatWeb;
import com.google.android.gms.internal.ads.P3_2;
import com.google.android.gms.internal.ads.sd;
import com.google.android.gms.internal.ads.yd;

import java.util.Locale;

/**
 * WebViewClient shared by several screens: kind 0 is the in-app browser, kind 1 an ad web view,
 * kind 2 the consent form.
 */
public final class ConsentWebViewClient extends WebViewClient {
    /**
     * Selects the branch in every callback; it is set once and never changes.
     */
    public final int kind;
    /**
     * Owner of the callbacks, typed per kind: ActivityWhatWeb for 0, AdWebViewController for 1 and
     * ConsentWebView for 2. Each branch casts it without checking first.
     */
    public final Object target;

    /**
     * General constructor; the caller must pair the kind with a target of the matching type.
     */
    public ConsentWebViewClient(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Object obj = this.target;
        switch (this.kind) {
            case 1:
                AdWebViewController controller = (AdWebViewController) obj;
                boolean z = false;
                if (!str.startsWith(controller.getBaseUrl())) {
                    // noAdLoaded reports error 3 to both failure callbacks, then collapses the ad
                    // to height 0. Each listener call has its own try, so a RemoteException from
                    // the first call does not skip the second.
                    if (str.startsWith("gmsg://noAdLoaded")) {
                        try {
                            AdListenerProxy listener = controller.listener;
                            if (listener != null) {
                                listener.onAdFailedToLoad(AppUtils.createAdError(3, null, null));
                            }
                        } catch (RemoteException e) {
                            yd.i("#007 Could not call remote method.", e);
                        }
                        try {
                            AdListenerProxy listener2 = controller.listener;
                            if (listener2 != null) {
                                listener2.onAdFailedToLoadCode(3);
                            }
                        } catch (RemoteException e2) {
                            yd.i("#007 Could not call remote method.", e2);
                        }
                        controller.setAdHeight(0);
                    } else if (str.startsWith("gmsg://scriptLoadFailed")) {
                        try {
                            AdListenerProxy listener3 = controller.listener;
                            if (listener3 != null) {
                                listener3.onAdFailedToLoad(AppUtils.createAdError(1, null, null));
                            }
                        } catch (RemoteException e3) {
                            yd.i("#007 Could not call remote method.", e3);
                        }
                        try {
                            AdListenerProxy listener4 = controller.listener;
                            if (listener4 != null) {
                                listener4.onAdFailedToLoadCode(0);
                            }
                        } catch (RemoteException e4) {
                            yd.i("#007 Could not call remote method.", e4);
                        }
                        controller.setAdHeight(0);
                    } else if (str.startsWith("gmsg://adResized")) {
                        try {
                            AdListenerProxy listener5 = controller.listener;
                            if (listener5 != null) {
                                listener5.onAdResized();
                            }
                        } catch (RemoteException e5) {
                            yd.i("#007 Could not call remote method.", e5);
                        }
                        String queryParameter = Uri.parse(str).getQueryParameter("height");
                        int i = 0;
                        if (!TextUtils.isEmpty(queryParameter)) {
                            try {
                                sd sizeUtils = AdsRegistry.INSTANCE.utils;
                                i = sd.l(controller.context, Integer.parseInt(queryParameter));
                            } catch (NumberFormatException unused) {
                            }
                        }
                        controller.setAdHeight(i);
                    } else if (!str.startsWith("gmsg://")) {
                        // Any other link is an ad click: notify the listener and open it outside the app
                        try {
                            AdListenerProxy listener6 = controller.listener;
                            if (listener6 != null) {
                                listener6.onAdClicked();
                                controller.listener.onAdOpened();
                            }
                        } catch (RemoteException e6) {
                            yd.i("#007 Could not call remote method.", e6);
                        }
                        // When a click processor is set it may rewrite the URI. If processing
                        // throws, the unmodified URI is kept and opened.
                        if (controller.clickProcessor != null) {
                            Uri parse = Uri.parse(str);
                            try {
                                parse = controller.clickProcessor.process(parse, controller.context, null, null);
                            } catch (P3_2 e7) {
                                yd.h("Unable to process ad data", e7);
                            }
                            str = parse.toString();
                        }
                        // The final URL, processed or not, is opened with an ACTION_VIEW intent
                        // started from the controller's context.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(str));
                        controller.context.startActivity(intent);
                    }
                    z = true;
                }
                return z;
            // Returning true for every URL tells the WebView not to load it, so links inside the
            // page do not navigate through this callback.
            case 0:
                return true;
            default:
                ConsentWebView consentView = (ConsentWebView) obj;
                int i2 = ConsentWebView.FLAGS;
                if (str != null && str.startsWith("consent://")) {
                    consentView.handler.handleUrl(str);
                    return true;
                }
                return false;
        }
    }

    @Override
    public final void onLoadResource(WebView webView, String str) {
        Object obj = this.target;
        switch (this.kind) {
            case 2:
                ConsentWebView consentView = (ConsentWebView) obj;
                int i = ConsentWebView.FLAGS;
                if (str != null && str.startsWith("consent://")) {
                    consentView.handler.handleUrl(str);
                    return;
                }
                return;
            default:
                super.onLoadResource(webView, str);
                return;
        }
    }

    /**
     * Kind 0 hides the progress bar once a page finishes. Kind 2 marks the consent view as loaded
     * and does not call super.
     */
    @Override
    public final void onPageFinished(WebView webView, String str) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ProgressBar progressBar = (ProgressBar) ((ActivityWhatWeb) obj).getBinding().progressBar;
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(webView, str);
                return;
            case 2:
                ConsentWebView consentView = (ConsentWebView) obj;
                // wallLoaded moves from false to true once, so the log line appears once per
                // consent view however many pages finish.
                if (!consentView.wallLoaded) {
                    Log.d("UserMessagingPlatform", "Wall html loaded.");
                    consentView.wallLoaded = true;
                    return;
                }
                return;
            default:
                super.onPageFinished(webView, str);
                return;
        }
    }

    /**
     * Request-based error callback. Kind 0 blanks only a failed main frame. Kind 1 reports error 1
     * and code 0 to the ad listener, each call in its own try. All other kinds go to super.
     */
    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // This overload also fires for failed subresources; only a failed page itself
                // is replaced with a blank one.
                if (webView != null && webResourceRequest.isForMainFrame()) {
                    webView.loadUrl("about:blank");
                    return;
                }
                return;
            case 1:
                try {
                    AdListenerProxy listener = ((AdWebViewController) obj).listener;
                    if (listener != null) {
                        listener.onAdFailedToLoad(AppUtils.createAdError(1, null, null));
                    }
                } catch (RemoteException e) {
                    yd.i("#007 Could not call remote method.", e);
                }
                try {
                    AdListenerProxy listener2 = ((AdWebViewController) obj).listener;
                    if (listener2 != null) {
                        listener2.onAdFailedToLoadCode(0);
                        return;
                    }
                    return;
                } catch (RemoteException e2) {
                    yd.i("#007 Could not call remote method.", e2);
                    return;
                }
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
        }
    }

    /**
     * Legacy error callback, handled only for kind 2. It builds a ConsentError with code 2 and a
     * message such as "WebResourceError(-2, u): d" for error code -2, failing URL u and
     * description d, then hands its form error to the load listener.
     */
    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        Object obj = this.target;
        switch (this.kind) {
            case 2:
                ConsentFormHandler handler = ((ConsentWebView) obj).handler;
                handler.getClass();
                Locale locale = Locale.US;
                String message = "WebResourceError(" + i + ", " + str2 + "): " + str;
                ConsentError error = new ConsentError(2, message);
                // getAndSet(null) takes the listener out of the form state, so a failure reaches
                // it at most once even if several errors arrive. If no listener is pending, the
                // error is dropped.
                ConsentFormLoadListener loadListener = (ConsentFormLoadListener) handler.formState.loadListener.getAndSet(null);
                if (loadListener != null) {
                    loadListener.onConsentFormLoadFailure(error.toFormError());
                    return;
                }
                return;
            default:
                super.onReceivedError(webView, i, str, str2);
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        boolean z;
        Object obj = this.target;
        switch (this.kind) {
            case 2:
                String uri = webResourceRequest.getUrl().toString();
                ConsentWebView consentView = (ConsentWebView) obj;
                int i = ConsentWebView.FLAGS;
                if (uri != null && uri.startsWith("consent://")) {
                    consentView.handler.handleUrl(uri);
                    z = true;
                } else {
                    z = false;
                }
                return z;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    /**
     * Shortcut for the consent form that fixes the kind at 2.
     */
    public ConsentWebViewClient(ConsentWebView consentView) {
        super();
        this.kind = 2;
        this.target = consentView;
    }
}
