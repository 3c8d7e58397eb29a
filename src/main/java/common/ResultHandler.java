package common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.example.theapp.activities.ActivityStatusSaver;
import com.example.theapp.activities.ActivityWhatScan;

import support.PrefsStore;
import util.AppUtils;

/**
 * The folder picker's answer on the messenger-tools hub: keeps read access to the chosen tree,
 * stores "tree" and "tree_uri" and opens the status saver. A cancelled pick changes nothing.
 */
public final class ResultHandler implements ActivityResultCallback<ActivityResult> {
    public final ActivityWhatScan activity;
    public final int kind;

    public ResultHandler(ActivityWhatScan activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri treeUri = data.getData();
        activity.getContentResolver().takePersistableUriPermission(treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        PrefsStore.editor.putBoolean("tree", true);
        PrefsStore.editor.putString("tree_uri", treeUri.toString());
        PrefsStore.editor.apply();
        AppUtils.openActivity(activity, ActivityStatusSaver.class);
    }
}
