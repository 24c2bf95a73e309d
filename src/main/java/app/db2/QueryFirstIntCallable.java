/*
 * Runs the s_2 statement through b_2.b and returns the first column of the first row as an
 * Integer, or null when there are no rows or that value is NULL; the cursor is closed and d is
 * called on the statement in every case.
 */
package app.db2;

import android.database.Cursor;

import java.util.concurrent.Callable;

import k6.q_2;
import k6.s_2;
import p6.b_2;

public final class QueryFirstIntCallable implements Callable {
    public final MusicDaoImpl database;
    public final s_2 statement;

    public QueryFirstIntCallable(MusicDaoImpl musicDao_Impl, s_2 roomSQLiteQuery) {
        this.database = musicDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        q_2 roomDatabase = database.database;

        Cursor query = b_2.b(roomDatabase, statement);
        try {
            Integer num = null;
            // Later rows are ignored: rows holding 7 and 3 give 7. moveToFirst returns false on an
            // empty result, which leaves num null.
            if (query.moveToFirst() && !query.isNull(0)) {
                num = Integer.valueOf(query.getInt(0));
            }
            return num;
        } finally {
            query.close();
            statement.d();
        }
    }
}
