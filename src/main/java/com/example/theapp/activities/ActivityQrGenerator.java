/*
 * Runs the QR generator screen. onCreate sets up the header, gives the main action an
 * ActionClickListener along with the app database, and loads the generator native ad. Listeners
 * that receive the activity can call back into the bitmap getter and setter, qrSaveCoroutine, and
 * shareQrImageCoroutine. Saving runs on the activity's lifecycle coroutine scope, and sharing
 * sends the saved file through a FileProvider content URI.
 */
package com.example.theapp.activities;

import adconfig.AdUnitIds;

import header.HeaderBinding;

import app.generator.ActionClickListener;
import app.generator.QrGenerateClickListener;
import app.generator.QrSaveCoroutine;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import java.io.File;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AdPlacements;
import com.example.theapp.R;
import com.example.theapp.database.MyAppDatabase;
import kotlin.jvm.internal.Intrinsics;

import screens.ScreenBinding;

import helpers.AppHelper;

public final class ActivityQrGenerator extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    public Bitmap bitmap;
    public ScreenBinding binding;

    /**
     * Throws UninitializedPropertyAccessException when read before onCreate sets binding.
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

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScreenBinding.inflate(getLayoutInflater());
        ConstraintLayout root = (ConstraintLayout) getBinding().root;
        setContentView(root);
        ((ImageView) ((HeaderBinding) getBinding().header).firstIcon).setOnClickListener(new QrGenerateClickListener(this, 0));
        ((TextView) ((HeaderBinding) getBinding().header).topBar).setText(getString(R.string.qr_generator));
        // assign database
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The database is taken from the application context, not the activity. It is handed to
        // the ActionClickListener, which gets index 2.
        MyAppDatabase myAppDatabase = AppHelper.getDatabase(applicationContext);
        ((Button) getBinding().mainAction).setOnClickListener(new ActionClickListener(this, 2, myAppDatabase));
        String adUnitId = AdUnitIds.generatorNative;
        // The ad frame is the container field of the header binding.
        FrameLayout frameLayout = (FrameLayout) ((HeaderBinding) getBinding().header).container;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "framelayout");
        AdPlacements.loadNativeAd(adUnitId, frameLayout);
        ((Button) getBinding().btnShare).setOnClickListener(new QrGenerateClickListener(this, 1));
    }

    /**
     * Returns the bitmap last stored with setLastBitmap. It is null until then.
     */
    public final Bitmap getLastBitmap() {
        return bitmap;
    }

    public final void setLastBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * The launch is tied to lifecycleScope, so the save coroutine is cancelled if the activity is
     * destroyed before it finishes.
     */
    public final void qrSaveCoroutine(MyAppDatabase database, Bitmap bitmap) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QrSaveCoroutine(this, database, bitmap, null));
    }

    /** Shows the share button again and sends the saved image to other apps. */
    public final void shareQrImageCoroutine(File file) {
        ((Button) getBinding().shareButton).setVisibility(View.VISIBLE);
        Intent intent = new Intent("android.intent.action.SEND");
        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared in the manifest. getUriForFile also requires the file to be inside one of that
        // provider's configured paths.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("android.intent.extra.STREAM", uri);
        // Without this flag, the receiving app could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
