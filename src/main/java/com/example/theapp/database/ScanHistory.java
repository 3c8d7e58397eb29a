package com.example.theapp.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored scan or generated code: its zxing format name and its text; key is given by the table.
 */
@Entity
public final class ScanHistory {
    @PrimaryKey(autoGenerate = true)
    public final int key;
    public final String type;
    public final String value;

    public ScanHistory(String type, String value) {
        this.key = 0;
        this.type = type;
        this.value = value;
    }
}
