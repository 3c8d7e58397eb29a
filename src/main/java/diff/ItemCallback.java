package diff;

import callback.MediaActionCallback;

import model.MediaItem;

/**
 * Row callback of the saved-statuses list, whose cells open their preview themselves: a row item
 * asks nothing more.
 */
public final class ItemCallback implements MediaActionCallback {
    public final int kind;

    public ItemCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onItemClick(MediaItem item) {
    }
}
