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

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.t2_2;

import databinding.PreviewDialogBinding;

public final class ActivitySplash extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    public PreviewDialogBinding binding;

    /**
     * Throws instead of returning null. The binding is set in onCreate only after all four views
     * are found.
     */
    public final PreviewDialogBinding getBinding() {
        PreviewDialogBinding previewdialogbinding = binding;
        if (previewdialogbinding != null) {
            return previewdialogbinding;
        } else {
            t2_2.u("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558437, null, false);
        // each lookup records its id so a missing view can be reported
        int missingId = 2131362049;
        // Four views are required. The first missing one leads to the throw below with its id in
        // missingId.
        Button button = (Button) d_2.g(2131362049, view);
        if (button != null) {
            missingId = 2131362053;
            TextView textView = (TextView) d_2.g(2131362053, view);
            if (textView != null) {
                missingId = 2131362164;
                FrameLayout frameLayout = (FrameLayout) d_2.g(2131362164, view);
                if (frameLayout != null) {
                    missingId = 2131362320;
                    ProgressBar progressBar = (ProgressBar) d_2.g(2131362320, view);
                    if (progressBar != null) {
                        // The binding is set before setContentView, since getBinding throws while
                        // it is null.
                        binding = new PreviewDialogBinding((RelativeLayout) view, button, textView, frameLayout, progressBar, 2);
                        // After this, SplashStepRunnable is posted on the root with a 7000 ms
                        // delay. Both the action button and the text are clickable before it runs,
                        // so either path can fire first.
                        setContentView((RelativeLayout) getBinding().root);
                        ((RelativeLayout) getBinding().root).postDelayed(new SplashStepRunnable(this, 0), 7000L);
                        ((Button) getBinding().actionButton).setOnClickListener(new SplashClickListener(this, 0));
                        ((TextView) getBinding().actionText).setOnClickListener(new SplashClickListener(this, 1));
                        return;
                    }
                }
            }
        }
        // Reached only if a lookup returned null. No delayed step is posted in that case.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
