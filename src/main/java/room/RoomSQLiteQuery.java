package room;

/**
 * A pooled Room query (androidx.room.RoomSQLiteQuery) under the short names that the progress
 * DAO uses, the same as k6.s_2: c acquires, t binds a long, d releases.
 */
public final class RoomSQLiteQuery extends k6.s_2 {
    private RoomSQLiteQuery(androidx.room.RoomSQLiteQuery query) {
        super(query);
    }

    public static RoomSQLiteQuery c(int argCount, String sql) {
        return new RoomSQLiteQuery(androidx.room.RoomSQLiteQuery.acquire(sql, argCount));
    }
}
