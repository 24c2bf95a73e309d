package k6;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A pooled Room query under the short names that the DAOs use: c acquires, t binds a long, d
 * releases the query back to Room's pool.
 */
public class s_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    protected s_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static s_2 c(int argCount, String sql) {
        return new s_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public final void t(int index, long value) {
        query.bindLong(index, value);
    }

    public final void d() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
