/*
 * Runs the home screen. onCreate inflates the layout and checks each required child view, wraps
 * the three card views with TrackerFactory, builds a ScreenBinding, gives each card a
 * HomeNavigationClickListener with its own index and then loads the home native ad. onBackPressed
 * replaces the default back action with a non-cancellable exit dialog and fills its ad slot in one
 * of two ways: the "ADMOB" path, which uses a cached ad or a new AdLoader request, or the shared
 * AppLovin MaxNativeAdLoader. Both ad paths share static state in AdGlobals (a cached ad, two
 * loading flags and the MAX loader), so a repeated back press reuses it instead of starting a
 * second load. onRequestPermissionsResult handles the camera result for request code 50.
 */
package com.example.theapp.activities;

import adconfig.AdUnitIds;

import app.core.AdGlobals;

import widgets.TrackerFactory;

import callbacks.ViewCallback;

import app.policy.CallbackPolicy;

import textutils.StringUtils;

import app.ads.AdContainerHider;
import app.ads.NativeAdListener;

import app.generator.DismissDialogListener;
import app.generator.ExitDialogListener;
import app.generator.HomeNavigationClickListener;
import app.generator.HomeNavigationRunnable;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import adloading.AdLoader;
import adloading.AdLoaderBuilder;
import app.adsdk.AdRequest;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import app.ads.AdPlacements;
import androidx.viewbinding.ViewBindings;
import com.example.theapp.R;
import kotlin.jvm.internal.Intrinsics;

import screens.ScreenBinding;

import helpers.AppHelper;

import nativead.NativeAdView;

/**
 * The binding field is null until onCreate finishes its view checks, so any code that reads
 * getBinding() must run after onCreate.
 */
public final class ActivityHome extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    public ScreenBinding binding;

    /**
     * Returns the binding or throws UninitializedPropertyAccessException naming "binding" when it
     * is still null; the throw null below is never reached because the Intrinsics call always
     * throws.
     */
    public final ScreenBinding getBinding() {
        ScreenBinding screenbinding = binding;
        if (screenbinding != null) {
            return screenbinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Does not call super, so back never closes the screen directly; it only builds and shows the
     * exit dialog, and the dialog's buttons decide what happens next. A fresh Dialog is created on
     * every press.
     */
    @Override
    public final void onBackPressed() {
        // assign dialog
        Dialog dialog = new Dialog(this, R.style.AppDialog);
        // assign view
        View view = dialog.getLayoutInflater().inflate(R.layout.dialog_exit, null, false);
        // each lookup records its id so a missing view can be reported
        int missingId = R.id.btnCancel;
        // The lookups are nested: each is tried only if the previous one succeeded, and the first
        // null leaves missingId naming that view for the exception at the end.
        Button btnCancel = ViewBindings.findChildViewById(view, R.id.btnCancel);
        if (btnCancel != null) {
            missingId = R.id.btnRate;
            // The variable btnClose holds the view with id btnRate.
            Button btnClose = ViewBindings.findChildViewById(view, R.id.btnRate);
            if (btnClose != null) {
                missingId = R.id.btnExit;
                Button more = ViewBindings.findChildViewById(view, R.id.btnExit);
                if (more != null) {
                    missingId = R.id.framelayout;
                    FrameLayout nativeAd = ViewBindings.findChildViewById(view, R.id.framelayout);
                    if (nativeAd != null) {
                        missingId = R.id.loader;
                        LottieAnimationView loader = ViewBindings.findChildViewById(view, R.id.loader);
                        if (loader != null) {
                            missingId = R.id.tvSubtitle;
                            // tvSubtitle and tvTitle are only checked for presence; the dialog
                            // code never uses them beyond that.
                            if (ViewBindings.findChildViewById(view, R.id.tvSubtitle) != null) {
                                missingId = R.id.tvTitle;
                                if (ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                                    // set layout
                                    dialog.setContentView((LinearLayout) view);
                                    // set cancellable
                                    dialog.setCancelable(false);
                                    // set button listeners
                                    btnCancel.setOnClickListener(new DismissDialogListener(dialog, 0));
                                    // btnRate and btnExit both get an ExitDialogListener on the
                                    // same dialog and activity, told apart only by the last
                                    // argument (0 or 1). btnCancel's DismissDialogListener gets
                                    // the dialog but not the activity.
                                    btnClose.setOnClickListener(new ExitDialogListener(dialog, this, 0));
                                    more.setOnClickListener(new ExitDialogListener(dialog, this, 1));
                                    // show dialog
                                    dialog.show();
                                    // native ad
                                    if (!Intrinsics.areEqual(AdUnitIds.exitNative, "")) {
                                        // When exitNative is not empty, the Lottie loader is
                                        // hidden and the ad frame shown before any ad is
                                        // requested. The frame stays visible even when the
                                        // branches below skip the load.
                                        loader.setVisibility(View.GONE);
                                        nativeAd.setVisibility(View.VISIBLE);
                                        if (!Intrinsics.areEqual(AdUnitIds.exitNative, "")) {
                                            if (StringUtils.matchesText(AdUnitIds.exitNative, "ADMOB")) {
                                                // A cached ad in AdGlobals is placed straight into
                                                // this dialog's frame, and no request is made.
                                                NativeAdView nativeAdView = AdGlobals.cachedNativeAd;
                                                if (nativeAdView != null) {
                                                    AdGlobals.showNativeAd(nativeAd, nativeAdView);
                                                } else {
                                                    // The flag is set before the request, so a second
                                                    // back press during this load sees true and starts
                                                    // nothing. Only this request's callbacks are handed
                                                    // the frame.
                                                    if (!AdGlobals.nativeAdLoading) {
                                                        AdGlobals.nativeAdLoading = true;
                                                        // The ad unit is read from the string resource
                                                        // admob_native_id, not from AdUnitIds.exitNative;
                                                        // the exitNative value only selects the branch.
                                                        String string = nativeAd.getContext().getString(R.string.admob_native_id);
                                                        AdLoaderBuilder builder = new AdLoaderBuilder(nativeAd.getContext(), string);
                                                        builder.setNativeCallback(new ViewCallback(nativeAd, 11));
                                                        // Both the native callback (ViewCallback with 11)
                                                        // and the AdContainerHider get this dialog's frame,
                                                        // so the result of the load is routed to this dialog
                                                        // only.
                                                        builder.setAdListener(new AdContainerHider(nativeAd));
                                                        AdLoader adLoader = builder.build();
                                                        CallbackPolicy callbackpolicy = new CallbackPolicy(15, 0);
                                                        adLoader.load(new AdRequest(callbackpolicy));
                                                    }
                                                }
                                            } else {
                                                // Any exitNative value that does not match "ADMOB"
                                                // comes here. If the AppLovin SDK is not yet
                                                // initialized, no request is made and the frame gets
                                                // no ad from this press.
                                                boolean initialized = AppLovinSdk.getInstance(nativeAd.getContext()).isInitialized();
                                                if (initialized) {
                                                    if (!AdGlobals.maxNativeLoading) {
                                                        AdGlobals.maxNativeLoading = true;
                                                        // The MAX loader is created once and kept in
                                                        // AdGlobals with the context of the first dialog
                                                        // that needed it; later presses reuse it.
                                                        if (AdGlobals.maxNativeAdLoader == null) {
                                                            String string2 = nativeAd.getContext().getString(R.string.metas_native_id);
                                                            AdGlobals.maxNativeAdLoader = new MaxNativeAdLoader(string2, nativeAd.getContext());
                                                        }
                                                        MaxNativeAdLoader maxNativeAdLoader = AdGlobals.maxNativeAdLoader;
                                                        Intrinsics.checkNotNull(maxNativeAdLoader);
                                                        // The shared loader's listener is set to a
                                                        // NativeAdListener for the current dialog's frame
                                                        // before every load, so results go to the newest
                                                        // dialog rather than an earlier one.
                                                        maxNativeAdLoader.setNativeAdListener(new NativeAdListener(nativeAd));
                                                        MaxNativeAdLoader maxNativeAdLoader2 = AdGlobals.maxNativeAdLoader;
                                                        Intrinsics.checkNotNull(maxNativeAdLoader2);
                                                        maxNativeAdLoader2.loadAd();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Normal exit. The lines after the nested checks run only when
                                    // a required view was missing.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/entry" name of the missing id, which ends
        // up in the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds the screen by hand rather than through ScreenBinding.inflate. Any missing child view
     * ends the method with a NullPointerException naming that view.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent, and the root is later cast to RelativeLayout, so
        // the root of activity_home must be a RelativeLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        // each lookup records its id so a missing view can be reported
        int missingId = R.id.btnWhatScan;
        // The view with id btnWhatScan becomes qrGeneratorBtn in the binding and is labelled
        // "WhatScan" below, and btnThird becomes mainAction, labelled "Barcode Scan".
        View qrGeneratorView = ViewBindings.findChildViewById(view, R.id.btnWhatScan);
        if (qrGeneratorView != null) {
            TrackerFactory qrGeneratorBtn = TrackerFactory.bind(qrGeneratorView);
            missingId = R.id.btnQrScan;
            View qrScanView = ViewBindings.findChildViewById(view, R.id.btnQrScan);
            if (qrScanView != null) {
                TrackerFactory qrScanBtn = TrackerFactory.bind(qrScanView);
                missingId = R.id.btnThird;
                View barcodeScanView = ViewBindings.findChildViewById(view, R.id.btnThird);
                if (barcodeScanView != null) {
                    TrackerFactory barcodeScanBtn = TrackerFactory.bind(barcodeScanView);
                    missingId = R.id.framelayout;
                    FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.framelayout);
                    if (frameLayout != null) {
                        missingId = R.id.imageView;
                        ImageView imageView = ViewBindings.findChildViewById(view, R.id.imageView);
                        if (imageView != null) {
                            missingId = R.id.tvTitle;
                            TextView textView = ViewBindings.findChildViewById(view, R.id.tvTitle);
                            if (textView != null) {
                                // The last argument 4 is passed through to ScreenBinding as it
                                // stands.
                                binding = new ScreenBinding((RelativeLayout) view, qrGeneratorBtn, qrScanBtn,
                                        barcodeScanBtn, frameLayout, imageView, textView, 4);
                                // The content is set before the cards are wired and filled.
                                setContentView(getBinding().getRoot());
                                // set clickListeners
                                ((RelativeLayout) ((TrackerFactory) getBinding().qrGeneratorBtn).root).setOnClickListener(new HomeNavigationClickListener(this, 0));
                                ((RelativeLayout) ((TrackerFactory) getBinding().qrScanBtn).root).setOnClickListener(new HomeNavigationClickListener(this, 1));
                                ((RelativeLayout) ((TrackerFactory) getBinding().mainAction).root).setOnClickListener(new HomeNavigationClickListener(this, 2));
                                // set imageViews
                                ((ImageView) ((TrackerFactory) getBinding().qrGeneratorBtn).ivMenuIcon).setImageResource(R.drawable.ic_scanner);
                                ((ImageView) ((TrackerFactory) getBinding().qrGeneratorBtn).ivCardBg).setImageResource(R.drawable.btn_third);
                                ((TextView) ((TrackerFactory) getBinding().qrGeneratorBtn).tvCardTitle).setText("WhatScan");
                                ((ImageView) ((TrackerFactory) getBinding().qrScanBtn).ivMenuIcon).setImageResource(R.drawable.ic_qr);
                                ((ImageView) ((TrackerFactory) getBinding().qrScanBtn).ivCardBg).setImageResource(R.drawable.btn_second);
                                ((TextView) ((TrackerFactory) getBinding().qrScanBtn).tvCardTitle).setText("Qr Scan");
                                ((ImageView) ((TrackerFactory) getBinding().mainAction).ivMenuIcon).setImageResource(R.drawable.ic_barcode);
                                ((ImageView) ((TrackerFactory) getBinding().mainAction).ivCardBg).setImageResource(R.drawable.btn_first);
                                ((TextView) ((TrackerFactory) getBinding().mainAction).tvCardTitle).setText("Barcode Scan");
                                // native
                                String adUnitId = AdUnitIds.homeNative;
                                FrameLayout adFrame = (FrameLayout) getBinding().framelayout;
                                Intrinsics.checkNotNullExpressionValue(adFrame, "framelayout");
                                // The home ad goes into the framelayout of this screen, using the
                                // homeNative unit id.
                                AdPlacements.loadNativeAd(adUnitId, adFrame);
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Only request code 50 is handled. Other codes just reach super.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 50) {
            // With the camera permission granted, ActivityBarScan is opened.
            if (AppHelper.hasPermission(this, "android.permission.CAMERA")) {
                AppHelper.openActivity(this, ActivityBarScan.class);
            } else {
                // When the camera is denied and shouldShowRequestPermissionRationale returns
                // false, a dialog points the user to the settings page and carries a
                // HomeNavigationRunnable with index 0. If a rationale could still be shown,
                // nothing happens here.
                if (!shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                    AppHelper.showDialog(this, "Camera Permission Denied Multiple times, please allow in the settings page", null, new HomeNavigationRunnable(this, 0), null, null);
                }
            }
        }
    }
}
