package nullscreen;

import android.view.View;

import header.HeaderBinding;

/**
 * Binding of ActivityNull: root and toolbar header.
 */
public final class NullScreenBinding {
    public final View root;
    public final Object header;

    public NullScreenBinding(View root, int kind, HeaderBinding header) {
        this.root = root;
        this.header = header;
    }
}
