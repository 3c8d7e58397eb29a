package storage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Stand-in for the system's external-storage documents provider, which Robolectric lacks: serves
 * the device's external storage as a document tree for reading, ids being "primary:" and the path
 * below it.
 */
public final class ExternalStorageDocuments extends ContentProvider {
    public static final String AUTHORITY = "com.android.externalstorage.documents";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String documentId = DocumentsContract.getDocumentId(uri);
        File file = fileOf(documentId);
        MatrixCursor cursor = new MatrixCursor(projection);
        boolean children = "children".equals(uri.getLastPathSegment());
        File[] files = children ? file.listFiles() : file.exists() ? new File[]{file} : null;
        if (files == null) {
            return cursor;
        }
        for (File entry : files) {
            String id = !children ? documentId : documentId.endsWith(":") ? documentId + entry.getName() : documentId + "/" + entry.getName();
            Object[] row = new Object[projection.length];
            for (int index = 0; index < projection.length; index++) {
                // Only the id and display-name columns get values; the system provider also fills
                // MIME type, size, flags and last-modified.
                row[index] = Document.COLUMN_DOCUMENT_ID.equals(projection[index]) ? id : Document.COLUMN_DISPLAY_NAME.equals(projection[index]) ? entry.getName() : null;
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static File fileOf(String documentId) {
        return new File(Environment.getExternalStorageDirectory(), documentId.substring(documentId.indexOf(':') + 1));
    }

    @Override
    public String getType(Uri uri) {
        // Always null, where the system provider answers a document's MIME type, directories as
        // Document.MIME_TYPE_DIR.
        return null;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
