/*
 * A plain holder of the barcode scanner's views, filled once by its constructor. The toolbar is
 * kept as a bindings.ScreenBinding rather than a HeaderBinding, so its views are reached through
 * that type's fields.
 */
package scanviews;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.ScreenBinding;

import com.budiyev.android.codescanner.CodeScannerView;

/**
 * Binding of the barcode scanner: root, scanner view and toolbar.
 */
public final class ScanBarBinding {
    public final ConstraintLayout root;
    public final CodeScannerView scannerView;
    public final ScreenBinding toolbar;

    public ScanBarBinding(ConstraintLayout root, CodeScannerView scannerView, ScreenBinding toolbar, int kind) {
        this.root = root;
        this.scannerView = scannerView;
        this.toolbar = toolbar;
    }
}
