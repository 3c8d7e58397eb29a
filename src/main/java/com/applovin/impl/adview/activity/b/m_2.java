package com.applovin.impl.adview.activity.b;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.gallery.MediaAdapter;

import com.google.android.gms.internal.measurement.t2_2;

import databinding.PreviewDialogBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The status preview's download button: copies the status into Saved under the first external
 * media folder, then hides itself.
 */
public final class m_2 implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final PreviewDialogBinding binding;
    public final File file;
    public final int kind;

    public m_2(MediaAdapter adapter, PreviewDialogBinding binding, File file, int kind) {
        this.adapter = adapter;
        this.binding = binding;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        t2_2.g(adapter, "this$0");
        t2_2.g(binding, "$binding");
        t2_2.g(file, "$file");
        Context context = adapter.getContext();
        File savedDir = new File(context.getExternalMediaDirs()[0], "Saved");
        savedDir.mkdirs();
        File savedFile = new File(savedDir, file.getName());
        try (InputStream input = context.getContentResolver().openInputStream(t2_2.m(context, file.getAbsolutePath()));
             OutputStream output = new FileOutputStream(savedFile)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) > 0) {
                output.write(buffer, 0, count);
            }
        } catch (IOException e) {
            e.printStackTrace();
            savedFile.delete();
            return;
        }
        ((ImageView) binding.actionButton).setVisibility(View.GONE);
    }
}
