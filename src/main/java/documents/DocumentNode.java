/*
 * Wraps a DocumentFile and caches its Uri at construction. listFiles wraps each child in a new
 * node, so a tree is walked one level per call.
 */
package documents;

import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/**
 * A file or folder of a document tree, read through androidx.documentfile.
 */
public class DocumentNode {
    public final DocumentFile file;
    public final Uri uri;

    public DocumentNode(DocumentFile file) {
        this.file = file;
        this.uri = file.getUri();
    }

    public final String getName() {
        return file.getName();
    }

    public final Uri getUri() {
        return uri;
    }

    public final DocumentNode[] listFiles() {
        // The result holds one node per child, in the order DocumentFile returns them.
        DocumentFile[] files = file.listFiles();
        DocumentNode[] nodes = new DocumentNode[files.length];
        for (int index = 0; index < files.length; index++) {
            nodes[index] = new DocumentNode(files[index]);
        }
        return nodes;
    }
}
