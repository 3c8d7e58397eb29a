/*
 * Holds one layout's views under fixed field names. The fields are typed Object because two
 * layouts share this class: bind reads a toolbar's back button, title and banner, while inflate
 * builds the hub screen and nests a toolbar binding plus three tile bindings.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;

import com.example.theapp.R;

import widgets.TrackerFactory;

/**
 * Binding of the toolbar (bind) and of the QR and barcode hubs (inflate), whose toolbar is titleView
 * and whose three tiles are frameLayout, backButton and itemThree.
 */
public final class ScreenBinding {
    public final View root;
    public final Object backButton;
    public final Object titleView;
    public final Object frameLayout;
    public final Object itemThree;

    public ScreenBinding(View root, Object backButton, Object titleView, Object frameLayout, Object itemThree) {
        this.root = root;
        this.backButton = backButton;
        this.titleView = titleView;
        this.frameLayout = frameLayout;
        this.itemThree = itemThree;
    }

    public final View getRoot() {
        return root;
    }

    public static ScreenBinding bind(View view) {
        // findViewById gives null for an id the view lacks, so a view without these ids yields
        // null fields rather than failing. itemThree is always null here.
        return new ScreenBinding(view, view.findViewById(R.id.back), view.findViewById(R.id.title), view.findViewById(R.id.banner), null);
    }

    public static ScreenBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller must set root as
        // its content.
        View view = inflater.inflate(R.layout.activity_code_scan, null, false);
        // The names do not follow the contents: backButton holds the generator tile, frameLayout
        // the scanner tile and itemThree the history tile.
        return new ScreenBinding(view, TrackerFactory.bind(view.findViewById(R.id.itemGenerator)), bind(view.findViewById(R.id.toolbar)),
                TrackerFactory.bind(view.findViewById(R.id.itemScanner)), TrackerFactory.bind(view.findViewById(R.id.itemHistory)));
    }
}
