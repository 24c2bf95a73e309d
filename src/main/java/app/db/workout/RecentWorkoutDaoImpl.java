/*
 * Reads and writes RecentWorkout rows as DayRecord objects on the database given to the
 * constructor. getAll runs its query and maps rows directly. observeAll wraps the same SQL in a
 * RecentWorkoutQuery, whose call() repeats that mapping, and passes it to s3.b_2.b with the table
 * name. replaceAll and save both write through the one RecentWorkoutInsertionAdapter built on that
 * same database.
 */
package app.db.workout;

import android.database.Cursor;

import java.util.ArrayList;

import app.workout2.DayRecord;
import k6.q_2;
import k6.s_2;
import kotlinx.coroutines.flow.Flow;

public final class RecentWorkoutDaoImpl implements ProgressSource {
    public final q_2 database;
    public final RecentWorkoutInsertionAdapter insertionAdapter;

    public RecentWorkoutDaoImpl(q_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new RecentWorkoutInsertionAdapter(roomDatabase);
    }

    @Override
    public final ArrayList getAll() {
        // Rows come back newest lastTime first and are capped at 10: with 25 stored rows only the
        // 10 most recent come back, and an empty table gives an empty list.
        s_2 query = s_2.c(0, "SELECT * FROM RecentWorkout ORDER BY lastTime DESC LIMIT 10");
        q_2 roomDatabase = this.database;
        roomDatabase.b();
        Cursor cursor = p6.b_2.b(roomDatabase, query);
        try {
            // Each column position is looked up once by name, so the loop reads each row by index
            // and does not depend on the column order of SELECT *.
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
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only the text columns are null-checked. isDeleted becomes true for any nonzero
                // integer. planProgress is written as a double but read back here with getFloat,
                // so it arrives at float precision.
                arrayList.add(new DayRecord(cursor.getLong(workoutIdColumn), cursor.getInt(dayColumn), cursor.getInt(levelColumn), cursor.getInt(variantColumn), cursor.getLong(lastTimeColumn), cursor.getInt(totalDayCountColumn), cursor.getInt(workedCountColumn), cursor.getFloat(planProgressColumn), cursor.getInt(dayProgressColumn), cursor.getInt(isDeletedColumn) != 0, cursor.getDouble(backupDouble1Column), cursor.getDouble(backupDouble2Column), cursor.isNull(backupText1Column) ? null : cursor.getString(backupText1Column), cursor.isNull(backupText2Column) ? null : cursor.getString(backupText2Column), cursor.isNull(backupText3Column) ? null : cursor.getString(backupText3Column), cursor.getLong(backupLong1Column), cursor.getLong(backupLong2Column), cursor.getLong(backupLong3Column)));
            }
            return arrayList;
        } finally {
            // The cursor is closed before d() is called on the statement, on both the normal path
            // and the exception path.
            cursor.close();
            query.d();
        }
    }

    @Override
    public final Flow observeAll() {
        // A fresh statement is built on each call, so separate calls never share one.
        return s3.b_2.b(this.database, new String[]{"RecentWorkout"}, new RecentWorkoutQuery(this, s_2.c(0, "SELECT * FROM RecentWorkout ORDER BY lastTime DESC LIMIT 10")));
    }

    @Override
    public final void replaceAll(ArrayList arrayList) {
        q_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            // o() is reached only when the insert returns normally, while k() in the finally runs
            // either way; save uses the same order around f().
            this.insertionAdapter.e(arrayList);
            roomDatabase.o();
        } finally {
            roomDatabase.k();
        }
    }

    @Override
    public final void save(DayRecord dayRecord) {
        q_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.insertionAdapter.f(dayRecord);
            roomDatabase.o();
        } finally {
            roomDatabase.k();
        }
    }
}
