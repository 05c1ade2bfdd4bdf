/*
 * Wraps a SQLiteOpenHelper that owns the history table; each screen creates its own
 * HistoryDatabase and calls the helper through myhelper. insertData, getAllData and deleteAll each
 * open the database on demand, and onCreate creates the table on first use.
 */
package weldavio.calculatorapp.utilities;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The calculation history: one row per calculation, written by the calculator screens.
 */
public class HistoryDatabase {
    public final HistoryHelper myhelper;

    public HistoryDatabase(Context context) {
        myhelper = new HistoryHelper(context);
    }

    public static class HistoryHelper extends SQLiteOpenHelper {
        private static final String DATABASE_NAME = "history.db";
        /**
         * A schema change needs a higher version, which makes onUpgrade run for existing installs.
         */
        private static final int DATABASE_VERSION = 1;
        static final String TABLE_NAME = "history";

        HistoryHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // AUTOINCREMENT keeps ids rising, even after deleteAll, which is what makes ordering
            // by _id follow insertion order.
            db.execSQL("CREATE TABLE " + TABLE_NAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " type TEXT, expression TEXT, result TEXT, sentence TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Only one version of the table exists so far.
        }

        /**
         * Stores one calculation: the calculator it came from, the expression, its result and
         * the readable sentence.
         */
        public long insertData(String type, String expression, String result, String sentence) {
            ContentValues values = new ContentValues();
            values.put("type", type);
            values.put("expression", expression);
            values.put("result", result);
            values.put("sentence", sentence);
            // Returns the new row id, or -1 if SQLite rejects the insert.
            return getWritableDatabase().insert(TABLE_NAME, null, values);
        }

        /**
         * Every calculation as {expression, result}, newest first.
         */
        public List<String[]> getAllData() {
            List<String[]> rows = new ArrayList<>();
            // Try-with-resources closes the cursor even if reading fails; the type and sentence
            // columns are not read.
            try (Cursor cursor = getReadableDatabase().query(TABLE_NAME,
                    new String[]{"expression", "result"}, null, null, null, null, "_id DESC")) {
                while (cursor.moveToNext()) {
                    rows.add(new String[]{cursor.getString(0), cursor.getString(1)});
                }
            }
            return rows;
        }

        public void deleteAll() {
            // A null where clause deletes every row.
            getWritableDatabase().delete(TABLE_NAME, null, null);
        }
    }
}
