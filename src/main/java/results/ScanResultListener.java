package results;

import android.app.Activity;
import android.app.Dialog;

import app.generator.ActionClickListener;

import com.budiyev.android.codescanner.DecodeCallback;
import com.example.theapp.R;
import com.example.theapp.database.MyAppDatabase;
import com.example.theapp.database.ScanHistory;
import com.google.zxing.Result;

import util.AppUtils;

/**
 * A scanner screen's decode callback (12 QR scanner, 11 barcode scanner): stores the code in the
 * history and shows it in the result dialog, whose close button restarts that screen's preview.
 */
public final class ScanResultListener implements DecodeCallback {
    public final Activity activity;
    public final int kind;
    public final MyAppDatabase database;

    public ScanResultListener(Activity activity, int kind, MyAppDatabase database) {
        this.activity = activity;
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final void onDecoded(Result result) {
        String text = result.getText();
        database.scanHistoryDao().insert(new ScanHistory(result.getBarcodeFormat().name(), text));
        int closeAction;
        switch (kind) {
            case 12:
                closeAction = 3;
                break;
            default:
                closeAction = 1;
                break;
        }
        Dialog dialog = AppUtils.showResult(activity, text);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.btnClose).setOnClickListener(new ActionClickListener(activity, closeAction, dialog));
    }
}
