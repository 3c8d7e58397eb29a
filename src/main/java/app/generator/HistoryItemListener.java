/*
 * Item callback for the history list: each clicked item's content string is shown through
 * AppUtils.showResult on the history activity.
 */
package app.generator;

import com.example.theapp.activities.ActivityHistory;

import constants.IntentConstants;
import model.MediaItem;
import callback.MediaActionCallback;

public final class HistoryItemListener implements MediaActionCallback {
    public final ActivityHistory activity;

    public HistoryItemListener(ActivityHistory activity) {
        this.activity = activity;
    }

    @Override public final void onItemClick(MediaItem item) {
        int appFlag = IntentConstants.DEFAULT_FLAG;
        // The content is passed as stored, with no check here for null or empty text.
        util.AppUtils.showResult(this.activity, item.content);
    }
}
