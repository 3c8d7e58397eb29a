package callbacks;

import android.app.Activity;
import android.widget.Toast;

import com.budiyev.android.codescanner.ErrorCallback;

/**
 * The barcode scanner's error callback (8): tells the user in a toast, on the UI thread, that the
 * camera failed.
 */
public final class ScanErrorListener implements ErrorCallback, Runnable {
    public final Activity activity;
    public final int kind;

    public ScanErrorListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onError(Throwable error) {
        activity.runOnUiThread(this);
    }

    @Override
    public final void run() {
        Toast.makeText(activity, "Camera error", Toast.LENGTH_LONG).show();
    }
}
