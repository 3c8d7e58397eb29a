/*
 * Sets up the direct message screen. It binds the layout by hand, checking each required view,
 * then wires the toolbar back button and an action view to DirectMsgClickListener and loads a
 * native ad into the toolbar frame. The binding groups an image view, two text inputs, a country
 * code picker from the hbb20 library, the toolbar binding and a text view over a RelativeLayout
 * root. If any of these views is absent, the screen fails at once with an exception naming it.
 */
package com.example.theapp.activities;

import adconfig.AdUnitIds;

import bindings.ScreenBinding;

import app.generator.DirectMsgClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdPlacements;
import androidx.viewbinding.ViewBindings;
import com.example.theapp.R;
import kotlin.jvm.internal.Intrinsics;
import com.hbb20.CountryCodePicker;

import layouts.ActivityBinding;

public final class ActivityDirectMsg extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    public ActivityBinding binding;

    /**
     * Throws an uninitialized-property exception if read before onCreate assigns the binding.
     */
    public final ActivityBinding getBinding() {
        ActivityBinding activityBinding = binding;
        if (activityBinding != null) return activityBinding;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_direct_msg, null, false);
        // The lookups run in a fixed order (imageView2, inputText, inputText2, spinner, toolbar,
        // tvFirst), and i moves to each id first, so the exception names the first missing view.
        // For example, if spinner is absent, i holds R.id.spinner when the chain falls through.
        int i = R.id.imageView2;
        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.imageView2);
        if (imageView != null) {
            i = R.id.inputText;
            EditText editText = ViewBindings.findChildViewById(inflate, R.id.inputText);
            if (editText != null) {
                i = R.id.inputText2;
                EditText editText2 = ViewBindings.findChildViewById(inflate, R.id.inputText2);
                if (editText2 != null) {
                    i = R.id.spinner;
                    CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(inflate, R.id.spinner);
                    if (countryCodePicker != null) {
                        i = R.id.toolbar;
                        View toolbarView = ViewBindings.findChildViewById(inflate, R.id.toolbar);
                        if (toolbarView != null) {
                            // The toolbar gets its own ScreenBinding before tvFirst is looked up,
                            // and its back button, title and ad frame are reached through that
                            // nested binding.
                            ScreenBinding toolbarBinding = ScreenBinding.bind(toolbarView);
                            i = R.id.tvFirst;
                            TextView textView = ViewBindings.findChildViewById(inflate, R.id.tvFirst);
                            if (textView != null) {
                                this.binding = new ActivityBinding(
                                        (RelativeLayout) inflate,
                                        imageView,
                                        editText,
                                        editText2,
                                        countryCodePicker,
                                        toolbarBinding,
                                        textView,
                                        2);
                                // Both clicks below use DirectMsgClickListener with this activity,
                                // told apart only by the integer 0 or 1.
                                setContentView(getBinding().getRoot());

                                ((ImageView) ((ScreenBinding) getBinding().toolbar).backButton).setOnClickListener(new DirectMsgClickListener(this, DEFAULT_FLAG));

                                ((TextView) ((ScreenBinding) getBinding().toolbar).titleView).setText(getString(R.string.msg));

                                ((ImageView) getBinding().actionView).setOnClickListener(new DirectMsgClickListener(this, 1));

                                // The ad is loaded last, after every view is wired, and the
                                // not-null check throws first if the toolbar frame is missing.
                                String adUnitId = AdUnitIds.DIRECT_MSG_AD_UNIT;
                                FrameLayout frameLayout = (FrameLayout) ((ScreenBinding) getBinding().toolbar).frameLayout;
                                Intrinsics.checkNotNullExpressionValue(frameLayout, "framelayout");
                                AdPlacements.loadNativeAd(adUnitId, frameLayout);

                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id held in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

}
