package callback;

import model.MediaItem;

/**
 * What a list row's button does with its item.
 */
public interface MediaActionCallback {
    void onItemClick(MediaItem item);
}
