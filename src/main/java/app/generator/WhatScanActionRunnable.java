/*
 * Runs one of three storage-access actions for the scan screen, chosen by the step given at
 * construction. WhatScanClickListener passes steps 1 and 2 as the runnable argument of a dialog.
 * Step 0 opens the system settings page for this app, and step 1 requests read-storage permission
 * with request code 50. Any other step launches the system folder picker through the activity's
 * result launcher.
 */
package app.generator;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.os.storage.StorageManager;

import app.text.StringUtils;

import com.example.theapp.activities.ActivityWhatScan;
import kotlin.jvm.internal.Intrinsics;

/** Step 0 opens the app settings, step 1 asks for storage permission, others ask for folder access. */
public final class WhatScanActionRunnable implements Runnable {
    public final int step;
    public final ActivityWhatScan activity;

    public WhatScanActionRunnable(ActivityWhatScan activityWhatScan, int i) {
        this.step = i;
        this.activity = activityWhatScan;
    }

    @Override
    public final void run() {
        int i = this.step;
        ActivityWhatScan activityWhatScan = activity;
        switch (i) {
            case 0:
                int i2 = ActivityWhatScan.UNSET;
                Intrinsics.checkNotNullParameter(activityWhatScan, "this$0");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activityWhatScan.getPackageName(), null));
                // If no activity can handle the settings intent, startActivity throws. The
                // exception is printed and the action ends.
                try {
                    activityWhatScan.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                int i3 = ActivityWhatScan.UNSET;
                Intrinsics.checkNotNullParameter(activityWhatScan, "this$0");
                // The result comes back to the activity's permission callback under request code
                // 50.
                activityWhatScan.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 50);
                return;
            default:
                int i4 = ActivityWhatScan.UNSET;
                Intrinsics.checkNotNullParameter(activityWhatScan, "this$0");
                // Uri.encode also encodes the slashes, so this starts as a single encoded path
                // segment, not a full URI.
                Uri parse = Uri.parse(Uri.encode("Android/media/com.whatsapp/WhatsApp/Media/"));
                // Above API 28, the primary storage volume builds the tree intent, which carries
                // an initial URI for the volume root. Older versions use a bare OPEN_DOCUMENT_TREE
                // intent.
                Intent intent2 = Build.VERSION.SDK_INT > 28 ? activityWhatScan.getSystemService(StorageManager.class).getPrimaryStorageVolume().createOpenDocumentTreeIntent() : new Intent("android.intent.action.OPEN_DOCUMENT_TREE").setFlags(65);
                Intrinsics.checkNotNull(intent2);
                if (Build.VERSION.SDK_INT > 28) {
                    // Point the picker at the media folder inside the primary volume
                    Parcelable parcelableExtra = intent2.getParcelableExtra("android.provider.extra.INITIAL_URI");
                    Intrinsics.checkNotNull(parcelableExtra);
                    String uri = ((Uri) parcelableExtra).toString();
                    Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                    // The volume's root URI, with "/root/" replaced by "/document/" through
                    // StringUtils.replace, gets %3A (an encoded colon) and the encoded media path
                    // appended. This points the picker at that folder in the volume.
                    parse = Uri.parse(StringUtils.replace(uri, "/root/", "/document/") + "%3A" + parse);
                }
                // EXTRA_INITIAL_URI exists from API 26. On API 26 to 28 the encoded relative path
                // is passed as it is, and below 26 no initial location is set.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent2.putExtra("android.provider.extra.INITIAL_URI", parse);
                }
                // The chosen folder tree comes back through the activity's resultLauncher.
                activityWhatScan.resultLauncher.launch(intent2);
                return;
        }
    }
}
