package history;

import android.view.View;

/**
 * Binding of the History screen: root, scan list and toolbar.
 */
public final class HistoryBinding {
    public final Object content;
    public final Object recyclerView;
    public final Object toolbar;

    public HistoryBinding(View content, Object recyclerView, Object toolbar, int kind, int flags) {
        this.content = content;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
