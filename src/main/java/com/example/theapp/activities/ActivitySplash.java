/*
 * Runs the splash screen. onCreate checks four required views, builds a PreviewDialogBinding,
 * posts a SplashStepRunnable on the root to run after 7000 ms, and gives the start button and the
 * about text each a SplashClickListener, with indexes 0 and 1.
 */
package com.example.theapp.activities;

import app.generator.SplashClickListener;
import app.generator.SplashStepRunnable;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.viewbinding.ViewBindings;
import com.example.theapp.R;
import kotlin.jvm.internal.Intrinsics;

import databinding.PreviewDialogBinding;

public final class ActivitySplash extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    public PreviewDialogBinding binding;

    /**
     * Throws UninitializedPropertyAccessException when read before onCreate sets binding.
     */
    public final PreviewDialogBinding getBinding() {
        PreviewDialogBinding previewdialogbinding = binding;
        if (previewdialogbinding != null) {
            return previewdialogbinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // each lookup records its id so a missing view can be reported
        int missingId = R.id.btnStart;
        // A missing btnStart, tvAbout, framelayout or progressBar ends onCreate with a
        // NullPointerException naming that view.
        Button button = ViewBindings.findChildViewById(view, R.id.btnStart);
        if (button != null) {
            missingId = R.id.tvAbout;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tvAbout);
            if (textView != null) {
                missingId = R.id.framelayout;
                FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.framelayout);
                if (frameLayout != null) {
                    missingId = R.id.progressBar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
                    if (progressBar != null) {
                        binding = new PreviewDialogBinding((RelativeLayout) view, button, textView, frameLayout, progressBar, 2);
                        // The timed step is posted on the root view after the content is set, so a
                        // tap on either listener can arrive before or after the 7000 ms step runs.
                        setContentView((RelativeLayout) getBinding().root);
                        ((RelativeLayout) getBinding().root).postDelayed(new SplashStepRunnable(this, 0), 7000L);
                        ((Button) getBinding().actionButton).setOnClickListener(new SplashClickListener(this, 0));
                        ((TextView) getBinding().actionText).setOnClickListener(new SplashClickListener(this, 1));
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
