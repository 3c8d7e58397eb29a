/*
 * Runs after a generator has produced its bitmap, with action deciding which screen generator is
 * cast to. Both branches read the input and insert a history row with a fixed format name. They
 * then show the bitmap, hide the progress bar and show the generate and share buttons again. The
 * insert runs on whatever thread runs this, before the views change.
 */
package tasks;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.example.theapp.activities.ActivityBarCodeGenerator;
import com.example.theapp.activities.ActivityQrGenerator;
import com.example.theapp.database.MyAppDatabase;
import com.example.theapp.database.ScanHistory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Finishes a generation: stores the input as a scan history row (17 bar code, 19 QR), shows the
 * code and brings the buttons back.
 */
public final class SaveRunnable implements Runnable {
    public final MyAppDatabase database;
    public final Object generator;
    public final Bitmap bitmap;
    public final int action;

    public SaveRunnable(MyAppDatabase database, Object generator, Bitmap bitmap, int action) {
        this.database = database;
        this.generator = generator;
        this.bitmap = bitmap;
        this.action = action;
    }

    @Override public final void run() {
        // Only 17 selects the bar code branch. Any other value casts generator to
        // ActivityQrGenerator, which throws ClassCastException if it is a different activity.
        switch (action) {
            case 17: {
                ActivityBarCodeGenerator activity = (ActivityBarCodeGenerator) generator;

                Intrinsics.checkNotNullParameter(database, "$database");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(bitmap, "$bitmap");

                // The stored value is the input field's text at the time this runs; the format
                // name is fixed for this screen.
                String text = ((EditText) activity.getBinding().inputText).getText().toString();
                database.scanHistoryDao().insert(new ScanHistory("CODABAR", text));
                ((ImageView) activity.getBinding().imageView).setImageBitmap(bitmap);
                ((ProgressBar) activity.getBinding().progressBar).setVisibility(View.GONE);
                ((Button) activity.getBinding().generateButton).setVisibility(View.VISIBLE);
                ((Button) activity.getBinding().shareButton).setVisibility(View.VISIBLE);
            }
            break;
            default: {
                ActivityQrGenerator activity = (ActivityQrGenerator) generator;

                Intrinsics.checkNotNullParameter(database, "$database");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(bitmap, "$bitmap");

                String text = ((EditText) activity.getBinding().inputText).getText().toString();
                // The same steps as the bar code branch, with the QR format name.
                database.scanHistoryDao().insert(new ScanHistory("QR_CODE", text));
                ((ImageView) activity.getBinding().imageView).setImageBitmap(bitmap);
                ((ProgressBar) activity.getBinding().progressBar).setVisibility(View.GONE);
                ((Button) activity.getBinding().generateButton).setVisibility(View.VISIBLE);
                ((Button) activity.getBinding().shareButton).setVisibility(View.VISIBLE);
            }
            break;
        }
    }
}
