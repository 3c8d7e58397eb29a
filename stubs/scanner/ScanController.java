package scanner;

import android.content.Context;

import com.budiyev.android.codescanner.CodeScannerView;

/**
 * Stand-in for the code-scanner library's scanner under the name the barcode screen uses; the
 * work is in {@link CodeScannerController}.
 */
public class ScanController extends CodeScannerController {
    public ScanController(Context context, CodeScannerView view) {
        super(context, view);
    }
}
