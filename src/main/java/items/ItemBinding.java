/*
 * Looks up the card's icon, background and title views inside a given item view. Any id the view
 * lacks is stored as null, since findViewById returns null for it.
 */
package items;

import android.view.View;

import com.example.theapp.R;

/**
 * Binding of a messenger-tools hub item (item_card).
 */
public final class ItemBinding {
    public final Object root;
    public final Object icon;
    public final Object badge;
    public final Object label;

    public ItemBinding(View root, View icon, View badge, View label) {
        this.root = root;
        this.icon = icon;
        this.badge = badge;
        this.label = label;
    }

    public static ItemBinding bind(View view) {
        return new ItemBinding(view, view.findViewById(R.id.ivMenuIcon), view.findViewById(R.id.ivCardBg), view.findViewById(R.id.tvCardTitle));
    }
}
