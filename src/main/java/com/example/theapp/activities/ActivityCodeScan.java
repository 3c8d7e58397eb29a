/*
 * Shows the QR code hub screen: a toolbar with back button and title, three tiles labelled QR
 * Scanner, QR Generator and History, and a native ad in the toolbar frame. Each click goes to a
 * CodeScanClickListener told apart only by its integer: 0 for back and 1 to 3 for the tiles. When
 * a camera permission request with code 50 returns, the activity opens the QR scanning screen if
 * the permission is now held. Otherwise it may show a dialog pointing to the settings page.
 */
package com.example.theapp.activities;

import adconfig.AdUnitIds;

import bindings.ScreenBinding;

import app.generator.CodeScanActionRunnable;
import app.generator.CodeScanClickListener;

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

public final class ActivityCodeScan extends AppCompatActivity {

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
        // The binding fields are used by name as they stand: titleView holds the toolbar binding,
        // while frameLayout, backButton and itemThree each hold a tile with icon, badge, label and
        // root.
        setContentView(getBinding().getRoot());

        ((ImageView) ((ScreenBinding) getBinding().titleView).backButton).setOnClickListener(new CodeScanClickListener(this, DEFAULT_FLAG));

        ((TextView) ((ScreenBinding) getBinding().titleView).titleView).setText(getString(R.string.code_scan));

        ((ImageView) ((TrackerFactory) getBinding().frameLayout).icon).setImageResource(R.drawable.ic_scan);
        ((ImageView) ((TrackerFactory) getBinding().frameLayout).badge).setImageResource(R.drawable.ic_main);
        ((TextView) ((TrackerFactory) getBinding().frameLayout).label).setText("QR Scanner");

        ((ImageView) ((TrackerFactory) getBinding().backButton).icon).setImageResource(R.drawable.ic_generate);
        ((ImageView) ((TrackerFactory) getBinding().backButton).badge).setImageResource(R.drawable.ic_history);
        ((TextView) ((TrackerFactory) getBinding().backButton).label).setText("QR Generator");

        ((ImageView) ((TrackerFactory) getBinding().itemThree).icon).setImageResource(R.drawable.ic_history_screen);
        ((ImageView) ((TrackerFactory) getBinding().itemThree).badge).setImageResource(R.drawable.ic_badge_history);
        ((TextView) ((TrackerFactory) getBinding().itemThree).label).setText("History");

        ((RelativeLayout) ((TrackerFactory) getBinding().frameLayout).root).setOnClickListener(new CodeScanClickListener(this, 1));
        ((RelativeLayout) ((TrackerFactory) getBinding().backButton).root).setOnClickListener(new CodeScanClickListener(this, 2));
        ((RelativeLayout) ((TrackerFactory) getBinding().itemThree).root).setOnClickListener(new CodeScanClickListener(this, 3));

        // The ad frame sits inside the toolbar binding held in titleView, and the not-null check
        // throws before any load if it is missing.
        String adUnitId = AdUnitIds.CODE_SCAN_AD_UNIT;
        FrameLayout frameLayout = (FrameLayout) ((ScreenBinding) getBinding().titleView).frameLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "framelayout");
        AdPlacements.loadNativeAd(adUnitId, frameLayout);
    }


    @Override
    public final void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(i, permissions, grantResults);
        // Results for any other request code are ignored after the superclass has seen them.
        if (i != 50) return;
        int defaultValue = IntentConstants.DEFAULT_VALUE;
        // The permission is checked afresh instead of read from grantResults, so the outcome
        // follows the current state even if the arrays are empty.
        if (AppUtils.isPermissionGranted(this, "android.permission.CAMERA")) {
            AppUtils.openActivity(this, ActivityQrScan.class);
        } else if (!shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
            AppUtils.showDialog(this, "Camera Permission Denied Multiple times, please allow in the settings page", null, new CodeScanActionRunnable(this, DEFAULT_FLAG), null, null);
        }
    }
}
