package com.example.theapp.database;

import dao.ScanHistoryDao;

import roomdb.BaseDatabase;

public abstract class MyAppDatabase extends BaseDatabase {
    public static MyAppDatabase instance;

    /**
     * The subclass creates one DAO lazily and reuses it for every call.
     */
    public abstract ScanHistoryDao scanHistoryDao();

}
