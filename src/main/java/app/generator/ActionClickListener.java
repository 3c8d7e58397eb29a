/*
 * Dispatches clicks from several screens through one listener whose fixed action code picks the
 * behaviour, casting the untyped host and payload to whatever that behaviour needs. Codes 0 and 2
 * validate the barcode or QR generator's input, show the progress bar and hand a
 * GenerateCodeRunnable to the interstitial call. Codes 1 and 3 restart a scanner preview and close
 * its dialog, and codes 4 and 5 serve the media adapter. Any other code closes a dialog and then
 * runs a confirm action, so the caller must pair host and payload with the matching code.
 */
package app.generator;

import adconfig.AdUnitIds;

import app.ads.AdPlacements;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.example.theapp.activities.ActivityBarCodeGenerator;
import com.example.theapp.activities.ActivityBarScan;
import com.example.theapp.activities.ActivityQrGenerator;
import com.example.theapp.activities.ActivityQrScan;
import com.example.theapp.database.MyAppDatabase;
import kotlin.jvm.internal.Intrinsics;

import app.gallery.MediaAdapter;
import model.MediaItem;
import callback.MediaActionCallback;

import java.io.File;

// Shared click handler; the action code picks which screen's step runs.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 to 5 each have a branch, and every other value, negative ones
     * included, takes the dialog-and-runnable default.
     */
    public final int action;
    /**
     * Cast in onClick to the type the action needs, so a mismatched object fails with a
     * ClassCastException on the first click rather than here.
     */
    public final Object host;
    /**
     * A database for codes 0 and 2, a Dialog for 1 and 3, a MediaItem for 4, a File for 5 and a
     * Runnable otherwise.
     */
    public final Object payload;

    public ActionClickListener(Object host, int action, Object payload) {
        this.action = action;
        this.host = host;
        this.payload = payload;
    }

    @Override public final void onClick(View view) {
        switch (action) {
            case 0: {
                ActivityBarCodeGenerator generator = (ActivityBarCodeGenerator) host;
                MyAppDatabase database = (MyAppDatabase) payload;
                int defaultFlag = ActivityBarCodeGenerator.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(generator, "this$0");
                Intrinsics.checkNotNullParameter(database, "$database");

                // A text of length 0 or 1 only sets the field error and leaves the buttons as they
                // are; length 2 or more, e.g. "ab", goes on to generate.
                if (((EditText) generator.getBinding().inputText).getText().length() < 2) {
                    ((EditText) generator.getBinding().inputText).setError("Please enter something!");
                } else {
                    ((Button) generator.getBinding().generateButton).setVisibility(View.GONE);
                    ((Button) generator.getBinding().shareButton).setVisibility(View.GONE);
                    ((ProgressBar) generator.getBinding().progressBar).setVisibility(View.VISIBLE);

                    // Generation is not started here but passed to showInterstitial, and this
                    // branch never makes the two buttons visible again.
                    AdPlacements.showInterstitial(AdUnitIds.BAR_CODE_GENERATE, new GenerateCodeRunnable(generator, 15, database));
                }
            }
            break;
            case 1: {
                ActivityBarScan scan = (ActivityBarScan) host;
                Dialog dialog = (Dialog) payload;
                int defaultFlag1 = ActivityBarScan.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(scan, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");

                // The preview restarts before the dialog is dismissed, so the scanner is live
                // again as soon as the dialog is gone.
                scan.getCodeScanner().startPreview();
                dialog.dismiss();
            }
            break;
            case 2: {
                ActivityQrGenerator generator = (ActivityQrGenerator) host;
                MyAppDatabase database = (MyAppDatabase) payload;
                int defaultMode = ActivityQrGenerator.DEFAULT_MODE;

                Intrinsics.checkNotNullParameter(generator, "this$0");
                Intrinsics.checkNotNullParameter(database, "$database");

                if (((EditText) generator.getBinding().inputText).getText().length() < 2) {
                    ((EditText) generator.getBinding().inputText).setError("Please enter something!");
                } else {
                    ((Button) generator.getBinding().generateButton).setVisibility(View.GONE);
                    ((Button) generator.getBinding().shareButton).setVisibility(View.GONE);
                    ((ProgressBar) generator.getBinding().progressBar).setVisibility(View.VISIBLE);

                    // Same flow as the barcode branch, but with the QR ad unit id and
                    // GenerateCodeRunnable code 17 instead of 15.
                    AdPlacements.showInterstitial(AdUnitIds.QR_GENERATE, new GenerateCodeRunnable(generator, 17, database));
                }
            }
            break;
            case 3: {
                ActivityQrScan scan = (ActivityQrScan) host;
                Dialog dialog = (Dialog) payload;
                int defaultMode1 = ActivityQrScan.DEFAULT_MODE;

                Intrinsics.checkNotNullParameter(scan, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");

                scan.getCodeScanner().startPreview();
                dialog.dismiss();
            }
            break;
            case 4: {
                MediaAdapter adapter = (MediaAdapter) host;
                MediaItem item = (MediaItem) payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");

                // The field is read at click time, so a callback assigned after this listener was
                // built is still the one used.
                MediaActionCallback callback = adapter.callback;
                // Even if throwUninitializedPropertyAccessException returned, throw null raises a NullPointerException. The callback
                // is therefore never reached with a null listener.
                if (callback == null) {
                    // listener was never set
                    Intrinsics.throwUninitializedPropertyAccessException("listenerGlobal");
                    throw null;
                }
                callback.onItemClick(item);
            }
            break;
            case 5: {
                MediaAdapter adapter = (MediaAdapter) host;
                File file = (File) payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(file, "$item");

                // Unlike code 4, no callback is involved; the file goes straight to the adapter's
                // preview.
                adapter.showPreview(file);
                break;
            }
            default: {
                Dialog dialog = (Dialog) host;
                Runnable actionYes = (Runnable) payload;

                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(actionYes, "$actionYes");

                // Dismissal comes first, so the confirm action runs with the dialog already
                // closed, and the dialog stays closed even if run throws.
                dialog.dismiss();
                actionYes.run();
            }
            break;
        }
    }
}
