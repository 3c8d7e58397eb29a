package callbacks;

import callback.MediaActionCallback;

import model.MediaItem;

/**
 * Row callback of the status saver's and saved statuses' lists, whose cells open their preview
 * themselves: a row item asks nothing more.
 */
public final class MediaCallback implements MediaActionCallback {
    public final int kind;

    public MediaCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onItemClick(MediaItem item) {
    }
}
