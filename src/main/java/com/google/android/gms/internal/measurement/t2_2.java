package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;

import java.io.File;

import support.PrefsStore;

/**
 * Kotlin's null checks and equality, as the decompiled callers use them.
 */
public final class t2_2 {
    public static void g(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void f(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void d(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void u(String property) {
        throw new IllegalStateException("lateinit property " + property + " has not been initialized");
    }

    public static boolean b(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * The URI a status file is read through: from API 30 its document in the granted "tree_uri"
     * tree (ids are the volume, a colon and the path below external storage), else the file itself.
     */
    public static Uri m(Context context, String path) {
        String treeUri = PrefsStore.prefs.getString("tree_uri", null);
        String root = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
        if (Build.VERSION.SDK_INT > 29 && treeUri != null && path.startsWith(root)) {
            Uri tree = Uri.parse(treeUri);
            String treeId = DocumentsContract.getTreeDocumentId(tree);
            return DocumentsContract.buildDocumentUriUsingTree(tree, treeId.substring(0, treeId.indexOf(':') + 1) + path.substring(root.length()));
        }
        return Uri.fromFile(new File(path));
    }
}
