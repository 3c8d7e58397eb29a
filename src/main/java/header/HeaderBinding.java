/*
 * inflate reuses bind on the toolbar view nested in the saved layout, so topBar holds a second
 * HeaderBinding whose fields are the toolbar's back icon, title and banner. Only inflate fills
 * secondIcon; a binding made by bind leaves it null.
 */
package header;

import android.view.LayoutInflater;
import android.view.View;

import com.example.theapp.R;

/**
 * Binding of the toolbar (bind: back icon, title, banner frame) and of the saved-statuses screen
 * (inflate: toolbar, the two tab icons and the list).
 */
public final class HeaderBinding {
    public final View root;
    public final Object firstIcon;
    public final Object topBar;
    public final Object container;
    public final Object secondIcon;

    public HeaderBinding(View root, Object firstIcon, Object topBar, Object container, Object secondIcon) {
        this.root = root;
        this.firstIcon = firstIcon;
        this.topBar = topBar;
        this.container = container;
        this.secondIcon = secondIcon;
    }

    public final View getRoot() {
        return root;
    }

    public static HeaderBinding bind(View view) {
        return new HeaderBinding(view, view.findViewById(R.id.back), view.findViewById(R.id.title), view.findViewById(R.id.banner), null);
    }

    public static HeaderBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_saved, null, false);
        // The arguments go in as root, images tab as firstIcon, the nested toolbar binding as
        // topBar, the list as container and the videos tab as secondIcon.
        return new HeaderBinding(view, view.findViewById(R.id.imagesTab), bind(view.findViewById(R.id.toolbar)),
                view.findViewById(R.id.mediaList), view.findViewById(R.id.videosTab));
    }
}
