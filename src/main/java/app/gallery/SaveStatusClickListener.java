/*
 * Copies a status into a Saved folder under the app's first external media directory, reading it
 * through the content resolver. The copy keeps the source file's name, so saving the same status
 * twice overwrites the earlier copy. On an I/O failure the partial file is deleted and the button
 * stays visible, so the user can tap it again.
 */
package app.gallery;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import databinding.PreviewDialogBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import util.AppUtils;

/**
 * The status preview's download button: copies the status into Saved under the first external
 * media folder, then hides itself.
 */
public final class SaveStatusClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final PreviewDialogBinding binding;
    public final File file;
    public final int kind;

    public SaveStatusClickListener(MediaAdapter adapter, PreviewDialogBinding binding, File file, int kind) {
        this.adapter = adapter;
        this.binding = binding;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(file, "$file");
        Context context = adapter.getContext();
        File savedDir = new File(context.getExternalMediaDirs()[0], "Saved");
        // The result is ignored: the call returns false when the folder already exists, and the
        // copy goes ahead either way.
        savedDir.mkdirs();
        File savedFile = new File(savedDir, file.getName());
        try (InputStream input = context.getContentResolver().openInputStream(AppUtils.statusUri(context, file.getAbsolutePath()));
             OutputStream output = new FileOutputStream(savedFile)) {
            // The stream is copied 8 KB at a time. The loop ends when read returns -1 at end of
            // stream.
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) > 0) {
                output.write(buffer, 0, count);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Removes the half-written copy so no truncated file is left in Saved.
            savedFile.delete();
            return;
        }
        ((ImageView) binding.actionButton).setVisibility(View.GONE);
    }
}
