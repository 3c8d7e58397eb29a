/*
 * Builds a hub screen with four tappable feature items, a toolbar and a native ad, and routes the
 * storage-permission result toward the status screen. onCreate inflates the layout and looks up
 * each required child in turn. Only when all six are found does it build ActivityWhatScanBinding,
 * set the content view, fill in each item's icon, badge and label, and attach
 * WhatScanClickListener instances told apart by their second argument. If any lookup fails, the id
 * of the first missing view is turned into its resource name and thrown.
 * onRequestPermissionsResult acts only on request code 50: it opens ActivityStatusSaver once read
 * access is granted, or shows a dialog pointing to settings.
 */
package com.example.theapp.activities;

import adconfig.AdUnitIds;

import databinding.LayoutBinding;

import app.generator.WhatScanClickListener;

import app.generator.WhatScanActionRunnable;

import items.ItemBinding;

import constants.IntentConstants;

import common.ResultHandler;

import screens.ActivityWhatScanBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.result.ActivityResultLauncher;

import app.ads.AdPlacements;
import androidx.viewbinding.ViewBindings;
import com.example.theapp.R;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.contract.ActivityResultContracts;

import permissions.PermissionHelper;

public final class ActivityWhatScan extends AppCompatActivity {
    public static final int UNSET = 0;

    /**
     * Set only on the success path of onCreate; getBinding throws if it is read earlier.
     */
    public ActivityWhatScanBinding binding;
    /**
     * Registered as a field initializer so the launcher exists before the activity is started, as
     * the result API requires; results go to ResultHandler.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultHandler(this, 10));

    public final ActivityWhatScanBinding getBinding() {
        ActivityWhatScanBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Inflated with no parent, so this view is the root that the binding and setContentView
        // use.
        View view = getLayoutInflater().inflate(R.layout.activity_what_scan, null, false);

        // Look up every required child view; the id of the first missing one is reported
        int missingId = R.id.itemWhatWeb;
        // missingId is updated before each lookup, so whichever lookup returns null leaves its own
        // id there; for example, if itemDirectMsg is absent, the error names itemDirectMsg.
        View firstItemView = ViewBindings.findChildViewById(view, R.id.itemWhatWeb);
        if (firstItemView != null) {
            ItemBinding firstItem = ItemBinding.bind(firstItemView);
            missingId = R.id.itemDirectMsg;
            View secondItemView = ViewBindings.findChildViewById(view, R.id.itemDirectMsg);
            if (secondItemView != null) {
                ItemBinding secondItem = ItemBinding.bind(secondItemView);
                missingId = R.id.btnThird;
                // The third item is found under btnThird, unlike the item-style ids around it, but
                // is bound with ItemBinding the same way.
                View thirdItemView = ViewBindings.findChildViewById(view, R.id.btnThird);
                if (thirdItemView != null) {
                    ItemBinding thirdItem = ItemBinding.bind(thirdItemView);
                    missingId = R.id.itemSaved;
                    View fourthItemView = ViewBindings.findChildViewById(view, R.id.itemSaved);
                    if (fourthItemView != null) {
                        ItemBinding fourthItem = ItemBinding.bind(fourthItemView);
                        missingId = R.id.imageView;
                        ImageView imageView = ViewBindings.findChildViewById(view, R.id.imageView);
                        if (imageView != null) {
                            missingId = R.id.toolbar;
                            View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbarView != null) {
                                LayoutBinding toolbar = LayoutBinding.bind(toolbarView);
                                // Reached only after all six lookups succeed; the root is cast to
                                // RelativeLayout, so the layout's root must be one.
                                this.binding = new ActivityWhatScanBinding((RelativeLayout) view, firstItem, secondItem, thirdItem, fourthItem, imageView, toolbar, 5);

                                // Content is shown only after the binding exists, so every
                                // getBinding call below is safe from the uninitialized check.
                                setContentView(getBinding().getRoot());

                                ((ImageView) ((LayoutBinding) getBinding().toolbar).startButton).setOnClickListener(new WhatScanClickListener(this, 0));
                                ((TextView) ((LayoutBinding) getBinding().toolbar).header).setText(getString(R.string.what_scan));

                                ((ImageView) ((ItemBinding) getBinding().whatScanItem).icon).setImageResource(R.drawable.ic_what_web);
                                ((ImageView) ((ItemBinding) getBinding().whatScanItem).badge).setImageResource(R.drawable.ic_badge_web);
                                ((TextView) ((ItemBinding) getBinding().whatScanItem).label).setText("WhatScan");

                                ((ImageView) ((ItemBinding) getBinding().directMessageItem).icon).setImageResource(R.drawable.ic_direct_msg);
                                ((ImageView) ((ItemBinding) getBinding().directMessageItem).badge).setImageResource(R.drawable.ic_badge_msg);
                                ((TextView) ((ItemBinding) getBinding().directMessageItem).label).setText("Direct Message");

                                ((ImageView) ((ItemBinding) getBinding().statusSaverItem).icon).setImageResource(R.drawable.ic_status_saver);
                                ((ImageView) ((ItemBinding) getBinding().statusSaverItem).badge).setImageResource(R.drawable.ic_badge_status);
                                ((TextView) ((ItemBinding) getBinding().statusSaverItem).label).setText("Status Saver");

                                ((ImageView) ((ItemBinding) getBinding().savedStatusItem).icon).setImageResource(R.drawable.ic_saved_status);
                                ((ImageView) ((ItemBinding) getBinding().savedStatusItem).badge).setImageResource(R.drawable.ic_badge_saved);
                                ((TextView) ((ItemBinding) getBinding().savedStatusItem).label).setText("Saved Status");

                                ((RelativeLayout) ((ItemBinding) getBinding().whatScanItem).root).setOnClickListener(new WhatScanClickListener(this, 1));
                                ((RelativeLayout) ((ItemBinding) getBinding().directMessageItem).root).setOnClickListener(new WhatScanClickListener(this, 2));
                                ((RelativeLayout) ((ItemBinding) getBinding().statusSaverItem).root).setOnClickListener(new WhatScanClickListener(this, 3));
                                ((RelativeLayout) ((ItemBinding) getBinding().savedStatusItem).root).setOnClickListener(new WhatScanClickListener(this, 4));

                                // The return keeps the success path away from the throw below,
                                // which every failed lookup falls through to.
                                AdPlacements.loadNativeAd(AdUnitIds.whatScanBanner, ((FrameLayout) ((LayoutBinding) getBinding().toolbar).content));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Other request codes are only passed to super.
        if (requestCode != 50)
            return;

        int constant = IntentConstants.value;
        // Checks the live permission state through the helper rather than reading grantResults.
        if (PermissionHelper.isGranted(this, "android.permission.READ_EXTERNAL_STORAGE")) {
            PermissionHelper.openActivity(this, ActivityStatusSaver.class);

            return;
        }

        // Reached on denial. When the system will no longer show a rationale, as after repeated
        // denial, a dialog asks the user to allow it in settings; otherwise nothing further
        // happens.
        if (!shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
            PermissionHelper.showDialog(this,
                    "Storage Permission Denied Multiple times, please allow in the settings page",
                    null,
                    new WhatScanActionRunnable(this, 0),
                    null,
                    null);
        }
    }

}
