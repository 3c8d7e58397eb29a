/*
 * A plain holder of the QR scanner screen's views, filled once by its constructor. The toolbar is
 * kept as a HeaderBinding, so its back icon and title are reached through header.
 */
package scanning;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.budiyev.android.codescanner.CodeScannerView;

import header.HeaderBinding;

/**
 * Binding of the QR scanner: root, scanner view and toolbar header.
 */
public final class ScanBinding {
    public final ConstraintLayout root;
    public final CodeScannerView scannerView;
    public final HeaderBinding header;

    public ScanBinding(ConstraintLayout root, CodeScannerView scannerView, HeaderBinding header, int kind) {
        this.root = root;
        this.scannerView = scannerView;
        this.header = header;
    }
}
