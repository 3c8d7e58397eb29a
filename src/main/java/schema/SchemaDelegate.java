/*
 * Room calls this delegate when it opens MyAppDatabase. createAllTables builds the single table,
 * dropAllTables removes it on a destructive migration, and onValidateSchema compares the table on
 * disk with the expected columns. The three event methods pass each event on to every callback
 * registered on the database; onOpen first lets the database handle the open itself.
 */
package schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.example.theapp.database.MyAppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Room schema of MyAppDatabase: creates, drops and validates the ScanHistory table and runs the
 * database's callbacks.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    public final MyAppDatabase_Impl db;

    public SchemaDelegate(MyAppDatabase_Impl db, int version, int kind) {
        super(version);
        this.db = db;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase database) {
        // This statement must stay in step with the columns in onValidateSchema and with the
        // insert query in ScanHistoryDao. Changing one without the others fails validation when
        // the database is opened.
        database.execSQL("CREATE TABLE IF NOT EXISTS `ScanHistory` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `value` TEXT)");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS `ScanHistory`");
        List<? extends RoomDatabase.Callback> callbacks = db.getCallbacks();
        // A null callback list is skipped, so a database with no registered callbacks still works.
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(database);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase database) {
        List<? extends RoomDatabase.Callback> callbacks = db.getCallbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(database);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase database) {
        // The database's own open handling runs before any registered callback sees the open
        // event.
        db.onOpened(database);
        List<? extends RoomDatabase.Callback> callbacks = db.getCallbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(database);
            }
        }
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
        // The Column arguments are name, type, not-null and primary-key position. key is the NOT
        // NULL primary key at position 1; type and value are nullable and not part of the key.
        columns.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo expected = new TableInfo("ScanHistory", columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo found = TableInfo.read(database, "ScanHistory");
        // A mismatch yields a failed result whose message carries both table descriptions. Room
        // reports that result instead of opening the database.
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "ScanHistory(com.example.theapp.database.ScanHistory).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
