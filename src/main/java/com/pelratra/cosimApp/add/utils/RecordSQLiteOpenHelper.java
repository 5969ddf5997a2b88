/*
 * Opens a local SQLite file named temp.db and, when the file is first created, builds a single
 * records table of autoincrementing ids and text names.
 */
package com.pelratra.cosimApp.add.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class RecordSQLiteOpenHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "temp.db";
    private static final int DB_VERSION = 1;

    public RecordSQLiteOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }


    public RecordSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS records (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT" +
                ");");
    }

    /**
     * With DB_VERSION at 1 this does not run for the default constructor, and raising the version
     * leaves the existing table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
