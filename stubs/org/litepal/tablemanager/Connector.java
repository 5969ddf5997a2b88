package org.litepal.tablemanager;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.LitePal;

/**
 * Stand-in for the LitePal library's Connector: owns the one SQLite database that all models are
 * stored in. Tables are not listed up front; DataSupport creates each model's table from its
 * fields the first time that model is used.
 */
public class Connector {

    private static final String DB_NAME = "litepal.db";

    private static SQLiteOpenHelper helper;

    /**
     * Opens (creating on first call) the database file in the app's database directory.
     */
    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            helper = new SQLiteOpenHelper(LitePal.getContext(), DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // tables are created per model class by DataSupport
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }
}
