/*
 * Sets up the barcode generator screen by inflating its layout, wiring the toolbar back button,
 * the input field, the generate button and a secondary button to listeners, and loading a native
 * ad into the toolbar frame. The activity holds the binding and the last bitmap produced. It also
 * offers two methods that launch save and share work as coroutines in its lifecycle scope.
 * onCreate must run before anything reads the binding.
 */
package com.example.theapp.activities;

import adconfig.AdUnitIds;

import bindings.ScreenBinding;

import app.generator.ActionClickListener;
import app.generator.BarCodeClickListener;
import app.generator.BarCodeSaveCoroutine;
import app.generator.ShareImageCoroutine;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import java.io.File;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AdPlacements;
import com.example.theapp.R;
import com.example.theapp.database.MyAppDatabase;
import kotlin.jvm.internal.Intrinsics;

import layouts.ActivityBinding;

import util.AppUtils;

public final class ActivityBarCodeGenerator extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    public ActivityBinding binding;
    /**
     * Holds the last bitmap so it can be read back through getLastBitmap; it stays null until
     * setLastBitmap is called or the public field is written.
     */
    public Bitmap bitmap;

    /**
     * Returns the inflated binding, or throws an uninitialized-property exception when called
     * before onCreate assigns it.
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
        binding = ActivityBinding.inflate(getLayoutInflater());
        setContentView(
                (ConstraintLayout) getBinding().rootView);

        ((ImageView) ((ScreenBinding) getBinding().toolbar).backButton).setOnClickListener(new BarCodeClickListener(this, DEFAULT_FLAG));

        ((TextView) ((ScreenBinding) getBinding().toolbar).titleView).setText(getString(R.string.barcode_generator));

        ((EditText) getBinding().inputText).setHint("Enter Text to convert in Barcode");

        ((ImageView) getBinding().imageView).setImageResource(R.drawable.barcode_holder);

        ((EditText) getBinding().inputText).setInputType(2);

        // The database is fetched once here and handed to the generate button's listener. Earlier,
        // input type 2 (the number class) gave the field a numeric keyboard, and the back and
        // secondary buttons share one listener class, told apart only by 0 or 1.
        Context appContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        MyAppDatabase database = AppUtils.getDatabase(appContext);

        ((Button) getBinding().actionView).setOnClickListener(new ActionClickListener(this, DEFAULT_FLAG, database));

        // The ad goes into the frame inside the toolbar binding, and the not-null check throws
        // before any load if that frame is missing.
        String adUnitId = AdUnitIds.GENERATOR_AD_UNIT;
        FrameLayout frameLayout = (FrameLayout) ((ScreenBinding) getBinding().toolbar).frameLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "framelayout");
        AdPlacements.loadNativeAd(adUnitId, frameLayout);

        ((Button) getBinding().secondaryAction).setOnClickListener(new BarCodeClickListener(this, 1));
    }

    public final Bitmap getLastBitmap() {
        return bitmap;
    }

    public final void setLastBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Launches saving of the bitmap with the database in the activity's lifecycle scope, so the
     * work is cancelled when the activity is destroyed. The call returns at once without waiting.
     */
    public final void barCodeSaveCoroutine(MyAppDatabase database, Bitmap bitmap) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BarCodeSaveCoroutine(this, database, bitmap, null));
    }

    /**
     * Launches sharing of the given file in the same lifecycle scope and likewise returns without
     * waiting for it to finish.
     */
    public final void shareImageCoroutine(File file) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareImageCoroutine(this, file, null));
    }
}
