/*
 * Collects every Progress row of one workout into a list of ProgressEntity, in the day order the
 * SQL sets. ProgressDaoImpl.getByWorkoutId binds the workoutId and passes this callable with the
 * table name Progress to b_2.b. Each call() opens a new cursor on the DAO's database, walks all
 * rows and closes the cursor. The bound query survives between calls and goes to d only in
 * finalize.
 */
package app.db.workout;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import room.RoomSQLiteQuery;
import roomutil.CursorUtil;
import roomutil.DBUtil;
import app.workout2.ProgressEntity;

public final class ProgressByWorkoutCall implements Callable {
    public final ProgressDaoImpl dao;
    public final RoomSQLiteQuery statement;

    @Override
    public final Object call() throws Exception {
        Cursor cursor = DBUtil.b(dao.database, statement);
        try {
            int workoutIdIndex = CursorUtil.a(cursor, "workoutId");
            int dayIndex = CursorUtil.a(cursor, "day");
            int finishedIndex = CursorUtil.a(cursor, "finished");
            int curActionIndexIndex = CursorUtil.a(cursor, "curActionIndex");
            int totalActionCountIndex = CursorUtil.a(cursor, "totalActionCount");
            int updateTimeIndex = CursorUtil.a(cursor, "updateTime");
            int backupInt1Index = CursorUtil.a(cursor, "backup_int1");
            int backupInt2Index = CursorUtil.a(cursor, "backup_int2");
            int backupDouble1Index = CursorUtil.a(cursor, "backup_double1");
            int backupDouble2Index = CursorUtil.a(cursor, "backup_double2");
            int backupText1Index = CursorUtil.a(cursor, "backup_text1");
            int backupText2Index = CursorUtil.a(cursor, "backup_text2");
            int backupText3Index = CursorUtil.a(cursor, "backup_text3");
            int backupLong1Index = CursorUtil.a(cursor, "backup_long1");
            int backupLong2Index = CursorUtil.a(cursor, "backup_long2");
            int backupLong3Index = CursorUtil.a(cursor, "backup_long3");
            // Sized from getCount so the list need not grow. With no matching rows the result is
            // an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // A new cursor sits before its first row, so the first moveToNext lands on row 0 and
            // the loop stops after the last row. Example: a workout with stored days 3, 1 and 2
            // yields entities for days 1, 2, 3 under ORDER BY day ASC.
            while (cursor.moveToNext()) {
                // Text columns map NULL to null. Every other column is read directly through its
                // getter.
                ProgressEntity progressEntity = new ProgressEntity(cursor.getLong(workoutIdIndex), cursor.getInt(dayIndex), cursor.getInt(finishedIndex), cursor.getInt(curActionIndexIndex), cursor.getInt(totalActionCountIndex), cursor.getLong(updateTimeIndex), cursor.getInt(backupInt1Index), cursor.getInt(backupInt2Index), cursor.getDouble(backupDouble1Index), cursor.getDouble(backupDouble2Index), cursor.isNull(backupText1Index) ? null : cursor.getString(backupText1Index), cursor.isNull(backupText2Index) ? null : cursor.getString(backupText2Index), cursor.isNull(backupText3Index) ? null : cursor.getString(backupText3Index), cursor.getLong(backupLong1Index), cursor.getLong(backupLong2Index), cursor.getLong(backupLong3Index));
                arrayList.add(progressEntity);
            }
            return arrayList;
        } finally {
            // Runs even if building an entity throws, so the cursor is released on every path.
            cursor.close();
        }
    }

    public ProgressByWorkoutCall(ProgressDaoImpl progressDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = progressDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    /**
     * call() never hands statement to d itself, so one callable can serve repeated runs.
     */
    @Override // java.lang.Object
    public final void finalize() {
        this.statement.d();
    }
}
