package tree;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import documents.DocumentNode;

import java.io.File;

/**
 * The top of a document tree: the tree's document that uri names, or the plain folder of a file
 * URI.
 */
public final class TreeDocument extends DocumentNode {
    public TreeDocument(Object parent, Context context, Uri uri, int flags) {
        super("file".equals(uri.getScheme()) ? DocumentFile.fromFile(new File(uri.getPath())) : DocumentFile.fromTreeUri(context, uri));
    }
}
