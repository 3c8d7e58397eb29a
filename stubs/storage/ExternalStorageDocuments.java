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
import android.webkit.MimeTypeMap;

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
        String[] columns = projection != null ? projection : new String[]{Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME, Document.COLUMN_MIME_TYPE, Document.COLUMN_SIZE, Document.COLUMN_LAST_MODIFIED};
        MatrixCursor cursor = new MatrixCursor(columns);
        boolean children = "children".equals(uri.getLastPathSegment());
        File[] files = children ? file.listFiles() : file.exists() ? new File[]{file} : null;
        if (files == null) {
            return cursor;
        }
        for (File entry : files) {
            String id = !children ? documentId : documentId.endsWith(":") ? documentId + entry.getName() : documentId + "/" + entry.getName();
            Object[] row = new Object[columns.length];
            for (int index = 0; index < columns.length; index++) {
                row[index] = value(columns[index], id, entry);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static Object value(String column, String id, File file) {
        switch (column) {
            case Document.COLUMN_DOCUMENT_ID:
                return id;
            case Document.COLUMN_DISPLAY_NAME:
                return file.getName();
            case Document.COLUMN_MIME_TYPE:
                return mimeType(file);
            case Document.COLUMN_SIZE:
                return file.length();
            case Document.COLUMN_LAST_MODIFIED:
                return file.lastModified();
            case Document.COLUMN_FLAGS:
                return 0;
            default:
                return null;
        }
    }

    private static File fileOf(String documentId) {
        return new File(Environment.getExternalStorageDirectory(), documentId.substring(documentId.indexOf(':') + 1));
    }

    private static String mimeType(File file) {
        if (file.isDirectory()) {
            return Document.MIME_TYPE_DIR;
        }
        String name = file.getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public String getType(Uri uri) {
        return mimeType(fileOf(DocumentsContract.getDocumentId(uri)));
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
