/*
 * Runs the QR scanning screen. onCreate checks the scanner view and toolbar, builds a ScanBinding,
 * creates a CodeScannerController on the scanner view, configures it, narrows it to QR codes,
 * attaches decode and error callbacks, starts the preview and loads the scan native ad. The
 * controller is shared by the lifecycle methods: onPause releases the camera and onResume starts
 * the preview again. Both read it through getCodeScanner, which throws if onCreate has not set it.
 */
package com.example.theapp.activities;

import adconfig.AdUnitIds;

import app.generator.BackClickListener;

import header.HeaderBinding;

import scanning.ScanBinding;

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

import com.google.zxing.BarcodeFormat;

import results.ScanResultListener;

import scanner.CodeScannerController;

import java.util.ArrayList;

import helpers.AppHelper;

public final class ActivityQrScan extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    public CodeScannerController codeScanner;
    public ScanBinding binding;

    public final ScanBinding getBinding() {
        ScanBinding scanbinding = binding;
        if (scanbinding != null) {
            return scanbinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Throws UninitializedPropertyAccessException when codeScanner is read before onCreate creates
     * it.
     */
    public final CodeScannerController getCodeScanner() {
        CodeScannerController codescannercontroller = codeScanner;
        if (codescannercontroller != null) {
            return codescannercontroller;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_qr_scan, null, false);
        // each lookup records its id so a missing view can be reported
        int missingId = R.id.scanner_view;
        // A missing scanner_view or toolbar ends onCreate with a NullPointerException naming that
        // view.
        CodeScannerView scannerView = ViewBindings.findChildViewById(view, R.id.scanner_view);
        if (scannerView != null) {
            missingId = R.id.toolbar;
            View headerView = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (headerView != null) {
                HeaderBinding header = HeaderBinding.bind(headerView);
                binding = new ScanBinding((ConstraintLayout) view, scannerView, header, 1);
                ConstraintLayout root = getBinding().root;
                setContentView(root);
                Context applicationContext = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // The database from the application context goes only to the decode listener.
                MyAppDatabase myAppDatabase = AppHelper.getDatabase(applicationContext);
                ((ImageView) getBinding().header.firstIcon).setOnClickListener(new BackClickListener(this, 6));
                ((TextView) getBinding().header.topBar).setText(getString(R.string.qr_scan));
                // The controller is bound to this activity and the binding's scanner view. Each
                // setting below goes through getCodeScanner.
                codeScanner = new CodeScannerController(this, getBinding().scannerView);
                // parameters
                getCodeScanner().applyCameraDefaults();
                // ALL_FORMATS is set here, then the list built below, holding only QR_CODE, is
                // applied after it, so that list is the last format setting made.
                getCodeScanner().setFormats(CodeScannerController.ALL_FORMATS);
                getCodeScanner().applyFocusDefaults();
                // The value 1 is written straight to the scanMode field.
                getCodeScanner().scanMode = 1;
                getCodeScanner().setAutoFocusEnabled(true);
                getCodeScanner().setFlashEnabled(false);
                ArrayList arrayList = new ArrayList();
                arrayList.add(BarcodeFormat.QR_CODE);
                getCodeScanner().setFormats(arrayList);
                // callbacks
                getCodeScanner().setDecodeCallback(new ScanResultListener(this, 12, myAppDatabase));
                getCodeScanner().errorCallback = new ViewCallback(this, 9);
                getCodeScanner().startPreview();
                String adUnitId = AdUnitIds.scanNative;
                FrameLayout frameLayout = (FrameLayout) getBinding().header.container;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "framelayout");
                // The scan ad is placed in the header binding's container frame.
                AdPlacements.loadNativeAd(adUnitId, frameLayout);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Paired with onPause: it starts the camera preview again after releaseResources freed the
        // camera.
        getCodeScanner().startPreview();
    }

    @Override
    public final void onPause() {
        // Frees the camera for other apps and screens; onResume opens it again.
        getCodeScanner().releaseResources();
        super.onPause();
    }
}
