/*
 * Maps every row of the getByCycle query to a list of ProgressEntity, reading columns by fixed
 * position 0 to 15 instead of by name. Each call() opens a new cursor and closes it afterwards.
 * The query goes to d only in finalize.
 */
package app.db.workout;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import room.RoomSQLiteQuery;
import roomutil.DBUtil;
import app.workout2.ProgressEntity;

public final class ProgressListCall implements Callable {
    public final ProgressDaoImpl dao;
    public final RoomSQLiteQuery statement;

    @Override
    public final Object call() throws Exception {
        Cursor cursor = DBUtil.b(dao.database, statement);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // These positions match the explicit column list in getByCycle's outer SELECT, and
                // any change to that list must be mirrored here.
                ProgressEntity progressEntity = new ProgressEntity(cursor.getLong(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4), cursor.getLong(5), cursor.getInt(6), cursor.getInt(7), cursor.getDouble(8), cursor.getDouble(9), cursor.isNull(10) ? null : cursor.getString(10), cursor.isNull(11) ? null : cursor.getString(11), cursor.isNull(12) ? null : cursor.getString(12), cursor.getLong(13), cursor.getLong(14), cursor.getLong(15));
                arrayList.add(progressEntity);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    public ProgressListCall(ProgressDaoImpl progressDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = progressDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.lang.Object
    public final void finalize() {
        this.statement.d();
    }
}
