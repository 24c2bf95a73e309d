/*
 * Creates the SQLite database file action_mapping.db at schema version 1 with two tables keyed by
 * action_id. action_mapping stores an action's JSON and action_download stores a required integer
 * version_json, and both carry spare text, integer and real extra columns.
 */
package action;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ActionMappingDbHelper extends SQLiteOpenHelper {
    public ActionMappingDbHelper(Application context) {
        super(context, "action_mapping.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE action_mapping(action_id INTEGER PRIMARY KEY,action_json TEXT,extra_text TEXT,extra_long INTEGER,extra_float REAL);");
        db.execSQL("CREATE TABLE action_download(action_id INTEGER PRIMARY KEY,version_json INTEGER NOT NULL,extra_text TEXT,extra_long INTEGER,extra_float REAL);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    }
}
