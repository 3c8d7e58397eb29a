/*
 * Lists the saved media: onCreate ensures a "Saved" folder exists in the first external media dir,
 * collects its .jpg and .mp4 files and splits them into imageFiles and videoFiles. A MediaAdapter
 * starts on the image list, and two FilterClickListeners on the header icons share the adapter and
 * an active/inactive tint pair. The saved ad loads last.
 */
package com.example.theapp.activities;

import adconfig.AdUnitIds;

import app.generator.BackClickListener;

import header.HeaderBinding;

import listeners.FilterClickListener;

import app.gallery.MediaAdapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdPlacements;
import com.example.theapp.R;
import kotlin.jvm.internal.Intrinsics;

import callbacks.MediaCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class ActivitySaved extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    /**
     * Both lists are filled once in onCreate and not refreshed after that; the filter listeners
     * get the activity and can read them from it.
     */
    public final ArrayList imageFiles = new ArrayList();
    public final ArrayList videoFiles = new ArrayList();
    public HeaderBinding binding;

    public final HeaderBinding getBinding() {
        HeaderBinding headerbinding = binding;
        if (headerbinding != null) {
            return headerbinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HeaderBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        ((ImageView) ((HeaderBinding) getBinding().topBar).firstIcon).setOnClickListener(new BackClickListener(this, 7));
        ((TextView) ((HeaderBinding) getBinding().topBar).topBar).setText(getString(R.string.saved));
        // saved directory
        File savedDir = new File(getExternalMediaDirs()[0], "Saved");
        // mkdirs creates the folder and any missing parents, so listFiles below finds a directory
        // on first launch.
        if (!savedDir.exists()) {
            savedDir.mkdirs();
        }
        ArrayList arrayList = new ArrayList();
        // listFiles returns null if the path is not a directory or cannot be read. checkNotNull
        // then throws rather than letting the list stay empty.
        File[] files = savedDir.listFiles();
        Intrinsics.checkNotNull(files);
        // Only names ending in ".jpg" or ".mp4" are kept, and the match is case-sensitive: "a.jpg"
        // is kept, while "a.JPG" and "a.png" are skipped.
        for (File entry : files) {
            String name = entry.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            if (!name.endsWith(".jpg")) {
                String name2 = entry.getName();
                Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                if (!name2.endsWith(".mp4")) {
                    continue;
                }
            }
            // Each kept entry is added again as a File built from savedDir and its name.
            arrayList.add(new File(savedDir, entry.getName()));
        }
        // The second pass sends each name ending in ".jpg" to imageFiles and each ending in ".mp4"
        // to videoFiles. Every file from the first pass lands in exactly one list.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            File savedFile = (File) it.next();
            String name3 = savedFile.getName();
            Intrinsics.checkNotNullExpressionValue(name3, "getName(...)");
            if (name3.endsWith(".jpg")) {
                imageFiles.add(savedFile);
            } else {
                String name4 = savedFile.getName();
                Intrinsics.checkNotNullExpressionValue(name4, "getName(...)");
                if (name4.endsWith(".mp4")) {
                    videoFiles.add(savedFile);
                }
            }
        }
        ArrayList arrayList2 = imageFiles;
        MediaCallback itemCallback = new MediaCallback(0);
        // The adapter starts on imageFiles, which matches firstIcon being marked activated below.
        // MediaCallback gets 0 and the adapter gets 1, both passed through as they stand.
        final MediaAdapter adapter = new MediaAdapter(this, arrayList2, itemCallback, 1);
        ColorStateList activeTint = ColorStateList.valueOf(getColor(R.color.blue));
        Intrinsics.checkNotNullExpressionValue(activeTint, "valueOf(...)");
        // The inactive tint is the light grey "#CBCBCB". The active tint is the blue color
        // resource.
        ColorStateList inactiveTint = ColorStateList.valueOf(Color.parseColor("#CBCBCB"));
        Intrinsics.checkNotNullExpressionValue(inactiveTint, "valueOf(...)");
        ((ImageView) getBinding().firstIcon).setActivated(true);
        ((ImageView) getBinding().firstIcon).setOnClickListener(new FilterClickListener(this, activeTint, inactiveTint, adapter, 0));
        ((ImageView) getBinding().secondIcon).setOnClickListener(new FilterClickListener(this, activeTint, inactiveTint, adapter, 1));
        ((RecyclerView) getBinding().container).setAdapter(adapter);
        // native
        String adUnitId = AdUnitIds.savedNative;
        // The ad frame is the container field of the nested header binding found under topBar.
        FrameLayout frameLayout = (FrameLayout) ((HeaderBinding) getBinding().topBar).container;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "framelayout");
        AdPlacements.loadNativeAd(adUnitId, frameLayout);
    }
}
