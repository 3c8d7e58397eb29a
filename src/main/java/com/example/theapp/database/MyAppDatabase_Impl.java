/*
 * Concrete Room database for the single ScanHistory table. Room builds the open helper through
 * createOpenHelper, and onOpened then stores the database and starts invalidation tracking.
 * scanHistoryDao lazily creates one shared DAO, and clearAllTables wipes the table and compacts
 * the file.
 */
package com.example.theapp.database;

import schema.SchemaDelegate;

import dao.ScanHistoryDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class MyAppDatabase_Impl extends MyAppDatabase {
    /**
     * Volatile so the unlocked read in scanHistoryDao sees a DAO fully published by another
     * thread.
     */
    public volatile ScanHistoryDao historyDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap _columnsScanHistory = new HashMap(0);
        HashMap _foreignKeysScanHistory = new HashMap(0);

        // Only ScanHistory is tracked, with two empty maps passed alongside it.
        return new InvalidationTracker(this, _columnsScanHistory, _foreignKeysScanHistory, "ScanHistory");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The two hash strings are schema identity hashes that Room compares with those stored in
        // an existing database file when it opens the file.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new SchemaDelegate(this, 1, 1), "86fd331e977486d308e7997787c1340a", "8384d5303684353e5f27c50c13b8aff7");
        SupportSQLiteOpenHelper.Configuration _helperConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false);
        return config.sqliteOpenHelperFactory.create(_helperConfig);
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, so callers must use a background thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ScanHistory`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends: a full WAL checkpoint first, then VACUUM only if no
            // outer transaction is still open, because SQLite rejects VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    public final List<? extends RoomDatabase.Callback> getCallbacks() {
        return mCallbacks;
    }

    public final void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final List getAutoMigrations(Map moduleClassToInstanceMap) {
        ArrayList _autoMigrations = new ArrayList();
        return _autoMigrations;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap();
        // The DAO needs no type converters, hence the empty list.
        _typeConvertersMap.put(ScanHistoryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final ScanHistoryDao scanHistoryDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // null check inside synchronized stops two threads from both creating one.
        ScanHistoryDao _resDao;
        if (historyDao != null) {
            return historyDao;
        } else {
            synchronized(this) {
                if(historyDao == null) {
                    historyDao = new ScanHistoryDao(this, 0);
                }
                _resDao = historyDao;
            }
            return _resDao;
        }
    }
}
