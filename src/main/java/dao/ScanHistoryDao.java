/*
 * Writes ScanHistory rows through Room. The constructor builds an insertion adapter whose SQL and
 * bind order must match the table's three columns. insert wraps each write in its own transaction,
 * so a failing insert rolls back and leaves no partial row.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.theapp.database.ScanHistory;

/**
 * Room DAO of the ScanHistory table: insert binds the row's values as parameters and runs in a
 * transaction.
 */
public final class ScanHistoryDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<ScanHistory> insertionAdapter;

    public ScanHistoryDao(RoomDatabase db, int kind) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<ScanHistory>(db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns a key of 0 into NULL, so SQLite assigns the next
                // autoincrement key. A nonzero key is stored as given, and a key that already
                // exists aborts the statement under OR ABORT.
                return "INSERT OR ABORT INTO `ScanHistory` (`key`,`type`,`value`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ScanHistory entity) {
                // Parameter indexes 1 to 3 follow the column order key, type, value in the query
                // above.
                statement.bindLong(1, entity.key);
                // A null type or value is bound as SQL NULL, which the table's type and value
                // columns accept.
                if (entity.type == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.type);
                }
                if (entity.value == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.value);
                }
            }
        };
    }

    public final void insert(ScanHistory scanHistory) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(scanHistory);
            db.setTransactionSuccessful();
        } finally {
            // endTransaction in finally commits only if setTransactionSuccessful was reached; if
            // the insert throws, the transaction is left unmarked and the write is rolled back.
            db.endTransaction();
        }
    }
}
