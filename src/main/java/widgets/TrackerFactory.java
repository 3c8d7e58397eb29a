/*
 * Looks up a card's three child views once and keeps them. Each child is stored under two field
 * names: ivMenuIcon and icon, ivCardBg and badge, tvCardTitle and label. The paired fields always
 * hold the same view.
 */
package widgets;

import android.view.View;

import com.example.theapp.R;

/**
 * Binding of a card (item_card): its root, icon, background or badge image and title.
 */
public final class TrackerFactory {
    public final Object root;
    public final Object ivMenuIcon;
    public final Object ivCardBg;
    public final Object tvCardTitle;
    public final Object icon;
    public final Object badge;
    public final Object label;

    public TrackerFactory(View root, View icon, View background, View title) {
        this.root = root;
        this.ivMenuIcon = icon;
        this.ivCardBg = background;
        this.tvCardTitle = title;
        this.icon = icon;
        this.badge = background;
        this.label = title;
    }

    public static TrackerFactory bind(View view) {
        // findViewById returns null for an id missing from the layout, and that null would be
        // stored in both fields of the pair.
        return new TrackerFactory(view, view.findViewById(R.id.ivMenuIcon), view.findViewById(R.id.ivCardBg), view.findViewById(R.id.tvCardTitle));
    }
}
