package p6;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Room's DBUtil calls under the short names that the generated database code uses. */
public final class b_2 {
    private b_2() {
    }

    public static void a(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    public static Cursor b(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }
}
