/*
 * Holds the hub screen's views, set once by the constructor. Each of the four items is an
 * ItemBinding that reaches its icon, background and title, and toolbar is a
 * databinding.LayoutBinding. The fields are typed Object, so callers cast them before use.
 */
package screens;

import android.view.View;

import databinding.LayoutBinding;

import items.ItemBinding;

/**
 * Binding of the messenger-tools hub: its four items, logo and toolbar.
 */
public final class ActivityWhatScanBinding {
    public final View root;
    public final Object whatScanItem;
    public final Object directMessageItem;
    public final Object statusSaverItem;
    public final Object savedStatusItem;
    public final Object imageView;
    public final Object toolbar;

    public ActivityWhatScanBinding(View root, ItemBinding whatScanItem, ItemBinding directMessageItem, ItemBinding statusSaverItem, ItemBinding savedStatusItem, View imageView, LayoutBinding toolbar, int kind) {
        this.root = root;
        this.whatScanItem = whatScanItem;
        this.directMessageItem = directMessageItem;
        this.statusSaverItem = statusSaverItem;
        this.savedStatusItem = savedStatusItem;
        this.imageView = imageView;
        this.toolbar = toolbar;
    }

    public final View getRoot() {
        return root;
    }
}
