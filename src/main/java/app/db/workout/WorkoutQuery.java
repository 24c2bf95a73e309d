/*
 * Turns the rows of a given statement into Workout objects when call() runs, reading them through
 * the database held in the owning WorkoutDaoImpl's __db field. Which rows come back, and in what
 * order, depends on the statement passed to the constructor; this class only maps them. call()
 * leaves the statement alone and finalize() calls d() on it, so call() can run more than once on
 * the same statement.
 */
package app.db.workout;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.workout2.Workout;
import k6.s_2;

public final class WorkoutQuery implements Callable {
    /**
     * Only the owner's __db field is used.
     */
    public final WorkoutDaoImpl owner;
    public final s_2 statement;

    public WorkoutQuery(WorkoutDaoImpl workoutDaoImpl, s_2 roomSQLiteQuery) {
        this.owner = workoutDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        // These locals are declared up front and reassigned for each row. Each one is set on both
        // branches before the constructor call, so no value carries over from one row into the
        // next.
        String name;
        String backupText1;
        String backupText2;
        String backupText3;
        String backupText4;
        String backupText5;
        int deleted;
        Cursor cursor = p6.b_2.b(this.owner.__db, this.statement);
        try {
            // All 31 column positions are resolved by name once per call. The loop then reads by
            // index, so what must match is the argument order of the Workout constructor, not the
            // table's column order.
            int workoutIdColumn = p6.a_2.a(cursor, "workoutId");
            int dayColumn = p6.a_2.a(cursor, "day");
            int variantColumn = p6.a_2.a(cursor, "variant");
            int startTimeColumn = p6.a_2.a(cursor, "startTime");
            int endTimeColumn = p6.a_2.a(cursor, "endTime");
            int dateColumn = p6.a_2.a(cursor, "date");
            int exerciseTimeColumn = p6.a_2.a(cursor, "exerciseTime");
            int restTimeColumn = p6.a_2.a(cursor, "restTime");
            int curActionIndexColumn = p6.a_2.a(cursor, "curActionIndex");
            int totalActionCountColumn = p6.a_2.a(cursor, "totalActionCount");
            int caloriesColumn = p6.a_2.a(cursor, "calories");
            int nameColumn = p6.a_2.a(cursor, "name");
            int distanceColumn = p6.a_2.a(cursor, "distance");
            int distanceUnitColumn = p6.a_2.a(cursor, "distance_unit");
            int elevationGainedColumn = p6.a_2.a(cursor, "elevation_gained");
            int elevationGainedUnitColumn = p6.a_2.a(cursor, "elevation_gained_unit");
            int caloriesInputTypeColumn = p6.a_2.a(cursor, "calories_input_type");
            int updateTimeColumn = p6.a_2.a(cursor, "updateTime");
            int isDeletedColumn = p6.a_2.a(cursor, "isDeleted");
            int backupText1Column = p6.a_2.a(cursor, "backup_text1");
            int backupText2Column = p6.a_2.a(cursor, "backup_text2");
            int backupText3Column = p6.a_2.a(cursor, "backup_text3");
            int backupText4Column = p6.a_2.a(cursor, "backup_text4");
            int backupText5Column = p6.a_2.a(cursor, "backup_text5");
            int backupLong1Column = p6.a_2.a(cursor, "backup_long1");
            int backupLong2Column = p6.a_2.a(cursor, "backup_long2");
            int backupLong3Column = p6.a_2.a(cursor, "backup_long3");
            int backupLong4Column = p6.a_2.a(cursor, "backup_long4");
            int backupLong5Column = p6.a_2.a(cursor, "backup_long5");
            int backupDouble1Column = p6.a_2.a(cursor, "backup_double1");
            int backupDouble2Column = p6.a_2.a(cursor, "backup_double2");
            // The list is sized to the cursor's row count; an empty result returns an empty list,
            // never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long workoutId = cursor.getLong(workoutIdColumn);
                int day = cursor.getInt(dayColumn);
                int variant = cursor.getInt(variantColumn);
                long startTime = cursor.getLong(startTimeColumn);
                long endTime = cursor.getLong(endTimeColumn);
                long date = cursor.getLong(dateColumn);
                int exerciseTime = cursor.getInt(exerciseTimeColumn);
                int restTime = cursor.getInt(restTimeColumn);
                int curActionIndex = cursor.getInt(curActionIndexColumn);
                int totalActionCount = cursor.getInt(totalActionCountColumn);
                double calories = cursor.getDouble(caloriesColumn);
                // name and the five backup text columns are the only values that are null-checked.
                // A NULL there becomes a Java null, while the numeric columns are read directly
                // with getInt, getLong or getDouble.
                if (cursor.isNull(nameColumn)) {
                    name = null;
                } else {
                    name = cursor.getString(nameColumn);
                }
                double distance = cursor.getDouble(distanceColumn);
                int distanceUnit = cursor.getInt(distanceUnitColumn);
                double elevationGained = cursor.getDouble(elevationGainedColumn);
                int elevationGainedUnit = cursor.getInt(elevationGainedUnitColumn);
                int caloriesInputType = cursor.getInt(caloriesInputTypeColumn);
                long updateTime = cursor.getLong(updateTimeColumn);
                // Any nonzero stored value counts as deleted, so 2 or -1 give true just like 1.
                // The 1 or 0 is turned back into a boolean at the constructor call.
                if (cursor.getInt(isDeletedColumn) != 0) {
                    deleted = 1;
                } else {
                    deleted = 0;
                }
                if (cursor.isNull(backupText1Column)) {
                    backupText1 = null;
                } else {
                    backupText1 = cursor.getString(backupText1Column);
                }
                if (cursor.isNull(backupText2Column)) {
                    backupText2 = null;
                } else {
                    backupText2 = cursor.getString(backupText2Column);
                }
                if (cursor.isNull(backupText3Column)) {
                    backupText3 = null;
                } else {
                    backupText3 = cursor.getString(backupText3Column);
                }
                if (cursor.isNull(backupText4Column)) {
                    backupText4 = null;
                } else {
                    backupText4 = cursor.getString(backupText4Column);
                }
                if (cursor.isNull(backupText5Column)) {
                    backupText5 = null;
                } else {
                    backupText5 = cursor.getString(backupText5Column);
                }
                // The backup long and double columns are read inline here rather than into locals:
                // five longs, then two doubles, after the five texts.
                arrayList.add(new Workout(workoutId, day, variant, startTime, endTime, date, exerciseTime, restTime, curActionIndex, totalActionCount, calories, name, distance, distanceUnit, elevationGained, elevationGainedUnit, caloriesInputType, updateTime, deleted != 0, backupText1, backupText2, backupText3, backupText4, backupText5, cursor.getLong(backupLong1Column), cursor.getLong(backupLong2Column), cursor.getLong(backupLong3Column), cursor.getLong(backupLong4Column), cursor.getLong(backupLong5Column), cursor.getDouble(backupDouble1Column), cursor.getDouble(backupDouble2Column)));
            }
            return arrayList;
        } finally {
            // The cursor is closed whether mapping finished or threw, but the statement is kept
            // for later calls.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // This runs when the object is finalized, so d() on the statement happens at that point
        // and not after each call().
        this.statement.d();
    }
}
