/*
 * Shows the barcode hub screen with the same structure as the QR hub: a toolbar with back button
 * and title, three tiles labelled Barcode Scanner, Barcode Generator and History, and a native ad
 * using the scan ad unit. Clicks go to CodeScanBarClickListener instances built with 0 for back
 * and 1 to 3 for the tiles. A returned camera permission request with code 50 either opens
 * ActivityBarScan or, when Android will no longer prompt, shows a dialog that runs
 * CodeScanBarActionRunnable.
 */
package com.example.theapp.activities;

import adconfig.AdUnitIds;

import bindings.ScreenBinding;

import app.generator.CodeScanBarActionRunnable;
import app.generator.CodeScanBarClickListener;

import widgets.TrackerFactory;

import constants.IntentConstants;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdPlacements;
import com.example.theapp.R;
import kotlin.jvm.internal.Intrinsics;

import util.AppUtils;

public final class ActivityCodeScanBar extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    public ScreenBinding binding;

    /**
     * Throws an uninitialized-property exception if read before onCreate assigns the binding.
     */
    public final ScreenBinding getBinding() {
        ScreenBinding screenBinding = binding;
        if (screenBinding != null) return screenBinding;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScreenBinding.inflate(getLayoutInflater());
        // In the binding, titleView is the toolbar binding, and frameLayout, backButton and
        // itemThree are the scanner, generator and history tiles, each set with icon, badge, label
        // and a click target on its root.
        setContentView(getBinding().getRoot());

        ((ImageView) ((ScreenBinding) getBinding().titleView).backButton).setOnClickListener(new CodeScanBarClickListener(this, DEFAULT_FLAG));

        ((TextView) ((ScreenBinding) getBinding().titleView).titleView).setText(getString(R.string.barcode_scanner));

        ((ImageView) ((TrackerFactory) getBinding().frameLayout).icon).setImageResource(R.drawable.ic_scan);
        ((ImageView) ((TrackerFactory) getBinding().frameLayout).badge).setImageResource(R.drawable.ic_main);
        ((TextView) ((TrackerFactory) getBinding().frameLayout).label).setText("Barcode Scanner");

        ((ImageView) ((TrackerFactory) getBinding().backButton).icon).setImageResource(R.drawable.ic_generate);
        ((ImageView) ((TrackerFactory) getBinding().backButton).badge).setImageResource(R.drawable.ic_history);
        ((TextView) ((TrackerFactory) getBinding().backButton).label).setText("Barcode Generator");

        ((ImageView) ((TrackerFactory) getBinding().itemThree).icon).setImageResource(R.drawable.ic_history_screen);
        ((ImageView) ((TrackerFactory) getBinding().itemThree).badge).setImageResource(R.drawable.ic_badge_history);
        ((TextView) ((TrackerFactory) getBinding().itemThree).label).setText("History");

        ((RelativeLayout) ((TrackerFactory) getBinding().frameLayout).root).setOnClickListener(new CodeScanBarClickListener(this, 1));
        ((RelativeLayout) ((TrackerFactory) getBinding().backButton).root).setOnClickListener(new CodeScanBarClickListener(this, 2));
        ((RelativeLayout) ((TrackerFactory) getBinding().itemThree).root).setOnClickListener(new CodeScanBarClickListener(this, 3));

        // Uses the same ad unit as the barcode scanning screen this hub leads to.
        String adUnitId = AdUnitIds.SCAN_AD_UNIT;
        FrameLayout frameLayout = (FrameLayout) ((ScreenBinding) getBinding().titleView).frameLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "framelayout");
        AdPlacements.loadNativeAd(adUnitId, frameLayout);
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(i, permissions, grantResults);
        // Request code 50 is the only one handled; any other result returns here.
        if (i != 50) return;
        int defaultValue = IntentConstants.DEFAULT_VALUE;
        // With the camera allowed, the barcode scanner opens directly, since that screen starts
        // the camera preview in its own onCreate.
        if (AppUtils.isPermissionGranted(this, "android.permission.CAMERA")) {
            AppUtils.openActivity(this, ActivityBarScan.class);
        } else if (!shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
            AppUtils.showDialog(this, "Camera Permission Denied Multiple times, please allow in the settings page", null, new CodeScanBarActionRunnable(this, DEFAULT_FLAG), null, null);
        }
    }

}
