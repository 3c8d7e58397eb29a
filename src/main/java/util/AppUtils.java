/*
 * Static helpers the screens call directly. The three dialog helpers build a Dialog on the same
 * style and wire its buttons. getDatabase keeps one shared Room database in
 * MyAppDatabase.instance, which tests close and clear between runs. statusUri reads the tree URI
 * saved in PrefsStore.prefs, so those prefs must be loaded before it is called.
 */
package util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.room.Room;

import app.generator.ActionClickListener;
import app.generator.DismissDialogListener;

import com.example.theapp.R;
import com.example.theapp.database.MyAppDatabase;

import java.io.File;

import support.PrefsStore;

/**
 * The screens' helpers: open a screen, check a permission, message and confirm dialogs, rate the
 * app, show a result, get the database and a status file's URI.
 */
public class AppUtils {
    public static void openActivity(Context context, Class<?> screen) {
        context.startActivity(new Intent(context, screen));
    }

    /**
     * A result of 0 is PackageManager.PERMISSION_GRANTED, so this is true only when the permission
     * is granted.
     */
    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == 0;
    }

    /**
     * Same answer as hasPermission; isGranted below also delegates to it.
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        return hasPermission(context, permission);
    }

    public static boolean isGranted(Context context, String permission) {
        return hasPermission(context, permission);
    }

    /**
     * Without a negative label only the positive button shows; without a positive label it reads
     * "OK".
     */
    public static Dialog showDialog(Activity activity, String message, String title, Runnable actionYes, String negative, String positive) {
        Dialog dialog = new Dialog(activity, R.style.AppDialog);
        dialog.setContentView(R.layout.dialog_message);
        TextView titleView = dialog.findViewById(R.id.dialogTitle);
        // A null title hides the title view entirely instead of showing an empty line.
        if (title == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        ((TextView) dialog.findViewById(R.id.dialogMessage)).setText(message);
        TextView yes = dialog.findViewById(R.id.btnYes);
        yes.setText(positive == null ? "OK" : positive);
        // A tap on the positive button is handed to ActionClickListener together with the dialog
        // and actionYes.
        yes.setOnClickListener(new ActionClickListener(dialog, 6, actionYes));
        TextView no = dialog.findViewById(R.id.btnNo);
        if (negative == null) {
            no.setVisibility(View.GONE);
        } else {
            no.setText(negative);
            // The negative button only gets a click handler when it is shown.
            no.setOnClickListener(new DismissDialogListener(dialog, 4));
        }
        dialog.show();
        return dialog;
    }

    /**
     * showMessageDialog and showConfirmDialog both pass every argument straight through, so they
     * build the same dialog as showDialog.
     */
    public static Dialog showMessageDialog(Activity activity, String message, String title, Runnable actionYes, String negative, String positive) {
        return showDialog(activity, message, title, actionYes, negative, positive);
    }

    public static Dialog showConfirmDialog(Activity activity, String message, String title, Runnable actionYes, String negative, String positive) {
        return showDialog(activity, message, title, actionYes, negative, positive);
    }

    /**
     * Tries the store app's market URI first. If no app can handle it, startActivity throws
     * ActivityNotFoundException and the same package id is opened as a web page instead.
     */
    public static void rateApp(Activity activity) {
        String id = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }

    public static Dialog showResult(Activity activity, String content) {
        Dialog dialog = new Dialog(activity, R.style.AppDialog);
        dialog.setContentView(R.layout.dialog_result);
        ((TextView) dialog.findViewById(R.id.resultText)).setText(content);
        // The close button only dismisses the dialog; nothing else happens when the result is
        // closed.
        dialog.findViewById(R.id.btnClose).setOnClickListener(new DismissDialogListener(dialog, 4));
        dialog.show();
        return dialog;
    }

    /**
     * Synchronized so that two threads calling at once cannot each build their own database. The
     * application context is used so the shared instance does not hold on to the calling screen.
     */
    public static synchronized MyAppDatabase getDatabase(Context context) {
        if (MyAppDatabase.instance == null) {
            // allowMainThreadQueries lets callers query from the UI thread. The file name is
            // fixed, so a new instance built after the old one is cleared reopens the same stored
            // rows.
            MyAppDatabase.instance = Room.databaseBuilder(context.getApplicationContext(), MyAppDatabase.class, "scan_history")
                    .allowMainThreadQueries()
                    .build();
        }
        return MyAppDatabase.instance;
    }

    /**
     * The URI a status file is read through: from API 30 its document in the granted "tree_uri"
     * tree (ids are the volume, a colon and the path below external storage), else the file itself.
     */
    public static Uri statusUri(Context context, String path) {
        String treeUri = PrefsStore.prefs.getString("tree_uri", null);
        String root = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
        // Falls back to a plain file URI when the API is 29 or lower, when no tree has been
        // granted, or when the path is outside external storage.
        if (Build.VERSION.SDK_INT > 29 && treeUri != null && path.startsWith(root)) {
            Uri tree = Uri.parse(treeUri);
            String treeId = DocumentsContract.getTreeDocumentId(tree);
            // Only the volume prefix and its colon are kept from the tree's id. For a tree id
            // "primary:Android/media" and a path of root + "Android/media/x/a.jpg", the document
            // id becomes "primary:Android/media/x/a.jpg". If the id has no colon, indexOf gives -1
            // and the prefix is empty.
            return DocumentsContract.buildDocumentUriUsingTree(tree, treeId.substring(0, treeId.indexOf(':') + 1) + path.substring(root.length()));
        }
        return Uri.fromFile(new File(path));
    }
}
