package roomutil

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Runs a DAO's query (androidx.room.util.DBUtil.query, without copying the cursor or a cancel
 * signal).
 */
object DBUtil {
    @JvmStatic
    fun query(db: RoomDatabase, query: SupportSQLiteQuery): Cursor =
        androidx.room.util.query(db, query, false, null)

    /** [query] under the short name that the progress DAO uses. */
    @JvmStatic
    fun b(db: RoomDatabase, query: SupportSQLiteQuery): Cursor = query(db, query)

    /** Drops leftover FTS sync triggers after a migration (androidx.room.util.DBUtil). */
    @JvmStatic
    fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) = androidx.room.util.dropFtsSyncTriggers(db)
}
