/*
 * Shows a screen that has only a header: it checks that the toolbar view exists, binds it, sets
 * its title from R.string.string and gives its first icon a BackClickListener with index 5.
 */
package com.example.theapp.activities;

import header.HeaderBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.viewbinding.ViewBindings;
import app.generator.BackClickListener;
import com.example.theapp.R;

import nullscreen.NullScreenBinding;

public final class ActivityNull extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    public NullScreenBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent. The root is cast to RelativeLayout, and a missing toolbar view
        // throws with its resource name.
        View view = getLayoutInflater().inflate(R.layout.activity_null, null, false);
        View headerView = ViewBindings.findChildViewById(view, R.id.toolbar);
        if (headerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.toolbar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        HeaderBinding header = HeaderBinding.bind(headerView);
        RelativeLayout root = (RelativeLayout) view;
        // The header is the only child view passed to the binding; 2 is passed through as it
        // stands.
        binding = new NullScreenBinding(root, 2, header);
        setContentView(root);
        ((ImageView) ((HeaderBinding) binding.header).firstIcon).setOnClickListener(new BackClickListener(this, 5));
        ((TextView) ((HeaderBinding) binding.header).topBar).setText(getString(R.string.string));
    }
}
