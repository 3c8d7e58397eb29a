/*
 * Runs one deferred step for the barcode home screen, chosen by the action fixed at construction.
 * Its numbering differs from the QR runnable: here 1 opens the barcode generator, 2 the barcode
 * scanner and 3 history, as CodeScanBarClickListener passes them through the interstitial call.
 * Code 2 checks the camera permission and otherwise shows a message dialog carrying code 4, which
 * reaches the default branch and requests it. Code 0 opens this app's settings page.
 */
package app.generator;

import android.content.Intent;
import android.net.Uri;

import com.example.theapp.activities.ActivityBarCodeGenerator;
import com.example.theapp.activities.ActivityBarScan;
import com.example.theapp.activities.ActivityCodeScanBar;
import com.example.theapp.activities.ActivityHistory;
import kotlin.jvm.internal.Intrinsics;

import constants.IntentConstants;

public final class CodeScanBarActionRunnable implements Runnable {
    /**
     * 0 means settings, 1 generator, 2 scanner and 3 history; every other value requests the
     * camera permission.
     */
    public final int action;
    public final ActivityCodeScanBar activity;

    public CodeScanBarActionRunnable(ActivityCodeScanBar activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override public final void run() {
        switch (action) {
            case 0: {
                int defaultFlag = ActivityCodeScanBar.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A package URI from this app's own package name targets its details page rather
                // than the general settings list.
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(uri);

                // Caught so a device without a handler for the settings intent only prints the
                // ActivityNotFoundException.
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case 1: {
                int defaultFlag = ActivityCodeScanBar.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                int appFlag = IntentConstants.DEFAULT_FLAG;
                util.AppUtils.openActivity(activity, ActivityBarCodeGenerator.class);
            }
            break;
            case 2: {
                int defaultFlag = ActivityCodeScanBar.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                int appFlag = IntentConstants.DEFAULT_FLAG;

                // Checked each time the step runs, so after a grant the scanner opens directly.
                if (util.AppUtils.hasPermission(activity, "android.permission.CAMERA")) {
                    util.AppUtils.openActivity(activity, ActivityBarScan.class);
                } else {
                    // action 4 asks for the camera permission
                    util.AppUtils.showMessageDialog(activity, "Camera Permission is required to use Scan feature", null, new CodeScanBarActionRunnable(activity, 4), null, null);
                }
            }
            break;
            case 3: {
                int defaultFlag = ActivityCodeScanBar.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                int appFlag = IntentConstants.DEFAULT_FLAG;
                util.AppUtils.openActivity(activity, ActivityHistory.class);
            }
            break;
            default: {
                int defaultFlag = ActivityCodeScanBar.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Request code 50 returns in the activity's permission-result callback; this
                // runnable does not wait for the answer.
                activity.requestPermissions(new String[]{"android.permission.CAMERA"}, 50);
            }
            break;
        }
    }
}
