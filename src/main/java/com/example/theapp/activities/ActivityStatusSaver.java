/*
 * Collects the image and video files in the messaging app's hidden .Statuses folder and shows them
 * in a media list, with a native ad in the header. onCreate picks the folder path by API level. If
 * that path is readable, it lists the folder through a document tree built from the stored
 * "tree_uri" preference from API 30, or with File.listFiles below 30. Names ending in .jpg go to
 * imageFiles and .mp4 to videoFiles, each rebuilt as a File under statusPath. One adapter,
 * starting on imageFiles, is shared by the two tint click listeners.
 */
package com.example.theapp.activities;

import adconfig.AdUnitIds;

import app.generator.BackClickListener;

import databinding.LayoutBinding;

import app.generator.StatusTintClickListener;

import documents.DocumentNode;

import tree.TreeDocument;

import app.gallery.MediaAdapter;

import support.PrefsStore;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.util.Log;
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

public final class ActivityStatusSaver extends AppCompatActivity {
    public static final int UNSET = 0;

    /**
     * Assigned at the start of onCreate; getBinding throws if it is read before that.
     */
    public LayoutBinding binding;
    /**
     * Filled only in onCreate, and each entry is built as statusPath plus the listed name, not
     * from the document URI the name came from.
     */
    public final ArrayList<File> imageFiles = new ArrayList<>();
    public final ArrayList<File> videoFiles = new ArrayList<>();
    public File statusPath;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = LayoutBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());

        ((ImageView) ((LayoutBinding) getBinding().header).startButton).setOnClickListener(new BackClickListener(this, 8));
        ((TextView) ((LayoutBinding) getBinding().header).header).setText(getString(R.string.status_saver));

        // SDK_INT > 29 means API 30 and up, where the folder lives under Android/media instead of
        // at the top of external storage.
        if (Build.VERSION.SDK_INT > 29) {
            statusPath = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        } else {
            statusPath = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        }

        // If the folder can't be read, both lists stay empty and the adapter is given an empty
        // imageFiles.
        if (getStatusPath().canRead()) {
            // From API 30 the saved "tree_uri" preference is parsed twice: once for the base tree and
            // once for its document id. Below 30 the folder itself is the document.
            Uri documentUri = Build.VERSION.SDK_INT > 29 ? DocumentsContract.buildDocumentUriUsingTree(Uri.parse(PrefsStore.prefs.getString("tree_uri", getStatusPath().getAbsolutePath())), DocumentsContract.getTreeDocumentId(Uri.parse(PrefsStore.prefs.getString("tree_uri", getStatusPath().getAbsolutePath())))) : Uri.fromFile(getStatusPath());

            // Below API 30 this document is only logged; listing then goes through File.listFiles
            // instead.
            TreeDocument treeDocument = new TreeDocument(null, this, documentUri, 1);
            Log.e("TAG", "EXISTS: " + treeDocument.uri);
            if (Build.VERSION.SDK_INT > 29) {
                // A tree granted at the status folder itself is read as it is.
                DocumentNode selectedFolder = ".Statuses".equals(treeDocument.getName()) ? treeDocument : null;
                // The first child named .Statuses replaces any match from the root itself; if
                // neither matches, selectedFolder stays null and nothing is added.
                for (DocumentNode file : treeDocument.listFiles()) {
                    if (".Statuses".equals(file.getName())) {
                        selectedFolder = file;
                        break;
                    }
                }

                // A tree with no status folder lists nothing.
                for (DocumentNode documentFile : selectedFolder == null ? new DocumentNode[0] : selectedFolder.listFiles()) {
                    // A name ending in neither suffix is skipped but still logged; for example,
                    // a.jpg becomes statusPath/a.jpg in imageFiles.
                    if (documentFile.getName().endsWith(".jpg")) {
                        imageFiles.add(new File(getStatusPath(), documentFile.getName()));
                    } else if (documentFile.getName().endsWith(".mp4")) {
                        videoFiles.add(new File(getStatusPath(), documentFile.getName()));
                    }
                    Log.e("PATH", ": " + documentFile.getUri());
                }
            } else {
                // Same suffix rule as the tree branch, applied to the folder on disk.
                for (File file : getStatusPath().listFiles()) {
                    if (file.getName().endsWith(".jpg")) {
                        imageFiles.add(new File(getStatusPath(), file.getName()));
                    } else if (file.getName().endsWith(".mp4")) {
                        videoFiles.add(new File(getStatusPath(), file.getName()));
                    }
                }
            }
        }

        // The adapter starts on imageFiles, which is why startButton is marked activated below.
        final MediaAdapter adapter = new MediaAdapter(this, imageFiles, new MediaCallback(1), 2);
        // Both listeners get this green and the fixed grey below, plus the same adapter; only
        // their last argument differs.
        final ColorStateList activeColor = ColorStateList.valueOf(getColor(R.color.green));
        final ColorStateList inActiveColor = ColorStateList.valueOf(Color.parseColor("#CBCBCB"));

        ((ImageView) getBinding().startButton).setActivated(true);

        ((ImageView) getBinding().startButton).setOnClickListener(new StatusTintClickListener(this,
                activeColor,
                inActiveColor,
                adapter,
                0));

        ((ImageView) getBinding().endButton).setOnClickListener(new StatusTintClickListener(this,
                activeColor,
                inActiveColor,
                adapter,
                1));

        ((RecyclerView) getBinding().content).setAdapter(adapter);
        // Runs last, after the list has its adapter, and fills the header's content frame.
        AdPlacements.loadNativeAd(AdUnitIds.statusBanner, ((FrameLayout) ((LayoutBinding) getBinding().header).content));
    }

    /**
     * Returns binding or throws Kotlin's uninitialized-property exception naming it; that call
     * always throws, so the throw null after it is never reached.
     */
    public final LayoutBinding getBinding() {
        LayoutBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Same guard for statusPath, which onCreate assigns on both API branches before its first
     * read.
     */
    public final File getStatusPath() {
        File file = this.statusPath;
        if (file != null) {
            return file;
        }
        Intrinsics.throwUninitializedPropertyAccessException("statusPath");
        throw null;
    }
}
