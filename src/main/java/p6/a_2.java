package p6;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's CursorUtil call under the short name that the DAOs use. */
public final class a_2 {
    private a_2() {
    }

    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
