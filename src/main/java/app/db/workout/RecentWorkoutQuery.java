/*
 * Maps the rows of the statement it was given into DayRecord objects when call() runs.
 * RecentWorkoutDaoImpl.observeAll creates it with the recent-workout query and hands it to
 * s3.b_2.b. The row mapping repeats getAll column for column, so the two must change together.
 */
package app.db.workout;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.workout2.DayRecord;
import k6.s_2;

public final class RecentWorkoutQuery implements Callable {
    public final RecentWorkoutDaoImpl owner;
    /**
     * call() never calls d() on this statement; only finalize does, so the statement stays usable
     * across any number of call() invocations.
     */
    public final s_2 statement;

    public RecentWorkoutQuery(RecentWorkoutDaoImpl recentWorkoutDaoImpl, s_2 roomSQLiteQuery) {
        this.owner = recentWorkoutDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        // Reads through the owning DAO's database field, so the query runs against the same
        // database the DAO writes to.
        Cursor cursor = p6.b_2.b(this.owner.database, this.statement);
        try {
            int workoutIdColumn = p6.a_2.a(cursor, "workoutId");
            int dayColumn = p6.a_2.a(cursor, "day");
            int levelColumn = p6.a_2.a(cursor, "level");
            int variantColumn = p6.a_2.a(cursor, "variant");
            int lastTimeColumn = p6.a_2.a(cursor, "lastTime");
            int totalDayCountColumn = p6.a_2.a(cursor, "totalDayCount");
            int workedCountColumn = p6.a_2.a(cursor, "workedCount");
            int planProgressColumn = p6.a_2.a(cursor, "planProgress");
            int dayProgressColumn = p6.a_2.a(cursor, "dayProgress");
            int isDeletedColumn = p6.a_2.a(cursor, "isDeleted");
            int backupDouble1Column = p6.a_2.a(cursor, "backup_double1");
            int backupDouble2Column = p6.a_2.a(cursor, "backup_double2");
            int backupText1Column = p6.a_2.a(cursor, "backup_text1");
            int backupText2Column = p6.a_2.a(cursor, "backup_text2");
            int backupText3Column = p6.a_2.a(cursor, "backup_text3");
            int backupLong1Column = p6.a_2.a(cursor, "backup_long1");
            int backupLong2Column = p6.a_2.a(cursor, "backup_long2");
            int backupLong3Column = p6.a_2.a(cursor, "backup_long3");
            // The list is sized from the row count, which is at most 10 for the query that
            // observeAll passes.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // isDeleted becomes true for any nonzero integer, and only the three text columns
                // can come back null.
                arrayList.add(new DayRecord(cursor.getLong(workoutIdColumn), cursor.getInt(dayColumn), cursor.getInt(levelColumn), cursor.getInt(variantColumn), cursor.getLong(lastTimeColumn), cursor.getInt(totalDayCountColumn), cursor.getInt(workedCountColumn), cursor.getFloat(planProgressColumn), cursor.getInt(dayProgressColumn), cursor.getInt(isDeletedColumn) != 0, cursor.getDouble(backupDouble1Column), cursor.getDouble(backupDouble2Column), cursor.isNull(backupText1Column) ? null : cursor.getString(backupText1Column), cursor.isNull(backupText2Column) ? null : cursor.getString(backupText2Column), cursor.isNull(backupText3Column) ? null : cursor.getString(backupText3Column), cursor.getLong(backupLong1Column), cursor.getLong(backupLong2Column), cursor.getLong(backupLong3Column)));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here, unlike getAll, which also calls d() on its statement
            // in its finally.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.d();
    }
}
