/*
 * Handles taps from MediaAdapter rows and preview buttons. Kind 0 opens the adapter's full-screen
 * preview of the file. Any other kind shares the file through a FileProvider content URI, with a
 * MIME type taken from the file's extension.
 */
package app.gallery;

import text.StringSearch;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import kotlin.jvm.internal.Intrinsics;

import constants.IntentConstants;

import java.io.File;

public final class MediaClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final File file;
    public final int kind;

    public MediaClickListener(MediaAdapter mediaAdapter, File file, int i) {
        this.kind = i;
        this.adapter = mediaAdapter;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        File file = this.file;
        MediaAdapter mediaAdapter = this.adapter;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(mediaAdapter, "this$0");
                Intrinsics.checkNotNullParameter(file, "$item");
                mediaAdapter.showPreview(file);
                return;
            default:
                Intrinsics.checkNotNullParameter(mediaAdapter, "this$0");
                Intrinsics.checkNotNullParameter(file, "$file");
                // The authority is the package name plus ".provider", which must match a declared
                // FileProvider. A file outside that provider's configured paths makes
                // getUriForFile throw, and this call sits outside the try below.
                Uri shareUri = FileProvider.getUriForFile(mediaAdapter.getContext(), mediaAdapter.getContext().getPackageName() + ".provider", file);
                Intent intent = new Intent("android.intent.action.SEND");
                int flags = IntentConstants.FLAGS;
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // The extension is the text after the index StringSearch returns. For "clip.mp4",
                // where that index is the last dot, the extension is "mp4", which MimeTypeMap maps
                // to video/mp4.
                String extension = name.substring(StringSearch.lastIndexOf(name, ".", 6) + 1);
                Intrinsics.checkNotNullExpressionValue(extension, "substring(...)");
                String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                if (mimeTypeFromExtension == null) {
                    // An unknown extension is shared with the wildcard type so the intent can
                    // still be built.
                    mimeTypeFromExtension = "*/*";
                }
                intent.setDataAndType(shareUri, mimeTypeFromExtension);
                intent.putExtra("android.intent.extra.STREAM", shareUri);
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
                // content URI.
                intent.addFlags(1);
                try {
                    mediaAdapter.getContext().startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    int failureFlags = IntentConstants.FLAGS;
                    Toast.makeText(mediaAdapter.getContext(), "No app can share this file", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
