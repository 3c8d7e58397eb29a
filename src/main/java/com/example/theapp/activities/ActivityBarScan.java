/*
 * Runs the barcode scanner screen. It binds the layout by hand, builds a scanner controller on the
 * camera view, limits it to every format except QR codes, and passes each decoded result to a
 * listener along with the app database. The controller is shared by onCreate, onResume and
 * onPause: onCreate must create it first, after which resume restarts the preview and pause
 * releases the camera. A native ad loads into the toolbar frame once setup succeeds.
 */
package com.example.theapp.activities;

import adconfig.AdUnitIds;

import app.generator.BackClickListener;

import bindings.ScreenBinding;

import scanviews.ScanBarBinding;

import callbacks.ViewCallback;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.budiyev.android.codescanner.CodeScannerView;
import app.ads.AdPlacements;
import androidx.viewbinding.ViewBindings;
import com.example.theapp.R;
import com.example.theapp.database.MyAppDatabase;
import kotlin.jvm.internal.Intrinsics;

import scanner.ScanController;

import results.ScanResultListener;

import com.google.zxing.BarcodeFormat;

import java.util.ArrayList;
import java.util.Collection;

import util.AppUtils;

public final class ActivityBarScan extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    public ScanBarBinding binding;
    public ScanController codeScanner;

    public final ScanBarBinding getBinding() {
        ScanBarBinding scanBarBinding = binding;
        if (scanBarBinding != null) return scanBarBinding;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Returns the controller, throwing an uninitialized-property exception if it has not been
     * assigned yet.
     */
    public final ScanController getCodeScanner() {
        ScanController controller = codeScanner;
        if (controller != null) return controller;
        Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_scan_bar, null, false);
        // Before each lookup, i is set to that view's id, so a null lookup leaves i naming the
        // missing view for the exception at the end. For example, a missing toolbar leaves i as
        // R.id.toolbar.
        int i = R.id.scanner_view;
        CodeScannerView codeScannerView = ViewBindings.findChildViewById(inflate, R.id.scanner_view);
        if (codeScannerView != null) {
            i = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(inflate, R.id.toolbar);
            if (toolbarView != null) {
                this.binding = new ScanBarBinding(
                        (ConstraintLayout) inflate,
                        codeScannerView,
                        ScreenBinding.bind(toolbarView),
                        0);
                setContentView(getBinding().root);

                Context appContext = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
                MyAppDatabase database = AppUtils.getDatabase(appContext);

                ((ImageView) getBinding().toolbar.backButton).setOnClickListener(new BackClickListener(this, 3));

                ((TextView) getBinding().toolbar.titleView).setText(getString(R.string.barcode_scanner));

                // The controller needs the scanner view from the binding, so it is created only
                // after the binding exists, and initCamera runs before any other setting.
                this.codeScanner = new ScanController(this, getBinding().scannerView);
                getCodeScanner().initCamera();

                getCodeScanner().setFormats(ScanController.ALL_FORMATS);
                getCodeScanner().applyDefaults();
                getCodeScanner().scanMode = 1;
                getCodeScanner().setAutoFocusEnabled(true);
                getCodeScanner().setFlashEnabled(false);

                // Scan every supported format except QR codes
                ArrayList arrayList = new ArrayList();
                // The list is filled from whatever formats holds after the calls above. Removing
                // QR_CODE from a list that lacks it changes nothing, and setFormats then installs
                // the reduced list.
                arrayList.addAll((Collection) getCodeScanner().formats);
                arrayList.remove(BarcodeFormat.QR_CODE);
                getCodeScanner().setFormats(arrayList);


                // Decoded results go to a listener built with flag 11 and the database, and errors
                // go to a callback built with flag 8. Both are set before the preview starts.
                getCodeScanner().setDecodeCallback(new ScanResultListener(this, 11, database));

                getCodeScanner().errorCallback = new ViewCallback(this, 8);

                getCodeScanner().startPreview();

                // Reached only when both views were found; the return below skips the exception.
                String adUnitId = AdUnitIds.SCAN_AD_UNIT;
                FrameLayout frameLayout = (FrameLayout) getBinding().toolbar.frameLayout;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "framelayout");
                AdPlacements.loadNativeAd(adUnitId, frameLayout);

                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Restarts the preview each time the screen returns to the foreground, after onPause
        // released it.
        getCodeScanner().startPreview();
    }

    @Override
    public final void onPause() {
        // Frees the camera for other apps and screens; onResume opens it again.
        getCodeScanner().releaseResources();
        super.onPause();
    }
}
