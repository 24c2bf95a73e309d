package roomutil

import android.database.Cursor

/**
 * Column lookups of the DAOs (androidx.room.util.CursorUtil).
 */
object CursorUtil {
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(cursor, name)

    /** [getColumnIndexOrThrow] under the short name that the progress DAO uses. */
    @JvmStatic
    fun a(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}
