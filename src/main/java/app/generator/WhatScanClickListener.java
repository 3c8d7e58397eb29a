/*
 * Routes the scan screen's buttons, chosen by the step given at construction. Step 0 goes back, 1
 * opens the web screen, 2 the direct message screen, 3 the status saver, and any other step the
 * saved items screen. Step 3 is gated. Below API 30 without read-storage permission, it shows a
 * dialog with WhatScanActionRunnable step 1. On API 30 and above, while the "tree" preference is
 * false, it shows a dialog with step 2. Otherwise it opens the status saver.
 */
package app.generator;

import android.os.Build;
import android.view.View;

import constants.IntentConstants;
import support.PrefsStore;
import app.utils.ActivityUtils;

import com.example.theapp.activities.ActivityDirectMsg;
import com.example.theapp.activities.ActivitySaved;
import com.example.theapp.activities.ActivityStatusSaver;
import com.example.theapp.activities.ActivityWhatScan;
import com.example.theapp.activities.ActivityWhatWeb;
import kotlin.jvm.internal.Intrinsics;

public final class WhatScanClickListener implements View.OnClickListener {
    public final int step;
    public final ActivityWhatScan activity;

    public WhatScanClickListener(ActivityWhatScan activityWhatScan, int i) {
        this.step = i;
        this.activity = activityWhatScan;
    }

    @Override
    public final void onClick(View view) {
        int i = this.step;
        ActivityWhatScan activityWhatScan = activity;
        switch (i) {
            case 0:
                int i2 = ActivityWhatScan.UNSET;
                Intrinsics.checkNotNullParameter(activityWhatScan, "this$0");
                activityWhatScan.onBackPressed();
                return;
            case 1:
                int i3 = ActivityWhatScan.UNSET;
                Intrinsics.checkNotNullParameter(activityWhatScan, "this$0");
                int i4 = IntentConstants.NONE;
                ActivityUtils.openActivity(activityWhatScan, ActivityWhatWeb.class);
                return;
            case 2:
                int i5 = ActivityWhatScan.UNSET;
                Intrinsics.checkNotNullParameter(activityWhatScan, "this$0");
                int i6 = IntentConstants.NONE;
                ActivityUtils.openActivity(activityWhatScan, ActivityDirectMsg.class);
                return;
            case 3:
                int i7 = ActivityWhatScan.UNSET;
                Intrinsics.checkNotNullParameter(activityWhatScan, "this$0");
                // Below Android 11 storage permission is needed; from Android 11 on, access to the folder tree
                if (Build.VERSION.SDK_INT >= 30 || ActivityUtils.hasPermission(activityWhatScan, "android.permission.READ_EXTERNAL_STORAGE")) {
                    if (Build.VERSION.SDK_INT > 29) {
                        // The "tree" flag defaults to false, so until true is stored the folder
                        // access dialog appears on every click.
                        if (!PrefsStore.prefs.getBoolean("tree", false)) {
                            int i8 = IntentConstants.NONE;
                            ActivityUtils.showDialog(activityWhatScan, "Folder access is required to  save whatsapp statuses", null, new WhatScanActionRunnable(activityWhatScan, 2), null, null);
                            return;
                        }
                    }
                    int i9 = IntentConstants.NONE;
                    ActivityUtils.openActivity(activityWhatScan, ActivityStatusSaver.class);
                    return;
                }
                int i10 = IntentConstants.NONE;
                // This is reached only below API 30 without permission; its runnable requests the
                // permission instead of opening the screen.
                ActivityUtils.showDialog(activityWhatScan, "Storage Permission is required to use this feature", null, new WhatScanActionRunnable(activityWhatScan, 1), null, null);
                return;
            default:
                int i11 = ActivityWhatScan.UNSET;
                Intrinsics.checkNotNullParameter(activityWhatScan, "this$0");
                int i12 = IntentConstants.NONE;
                ActivityUtils.openActivity(activityWhatScan, ActivitySaved.class);
                return;
        }
    }
}
