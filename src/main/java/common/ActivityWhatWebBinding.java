package common;

import android.view.View;

import databinding.LayoutBinding;

/**
 * Binding of the web client: root, progress bar, toolbar and web view.
 */
public final class ActivityWhatWebBinding {
    public final Object root;
    public final Object progressBar;
    public final Object toolbar;
    public final Object webView;

    public ActivityWhatWebBinding(View root, View progressBar, LayoutBinding toolbar, View webView) {
        this.root = root;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
