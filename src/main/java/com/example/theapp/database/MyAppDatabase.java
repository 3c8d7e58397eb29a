/*
 * Room database declaring one DAO, for scan history, plus a public static instance field.
 */
package com.example.theapp.database;

import dao.ScanHistoryDao;

import androidx.room.RoomDatabase;

public abstract class MyAppDatabase extends RoomDatabase {
    public static MyAppDatabase instance;

    public abstract ScanHistoryDao scanHistoryDao();

}
