/*
 * Supplies the UPDATE OR ABORT statement that overwrites every column of a Workout row and binds a
 * Workout's fields to it. WorkoutDaoImpl.update runs it inside a transaction. Positions 1 to 31
 * follow the SET list in order, and position 32 supplies the endTime used in the WHERE clause.
 */
package app.db.workout;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.workout2.Workout;

import androidx.room.RoomDatabase;
import room.UpdateAdapter;

public final class WorkoutUpdateAdapter extends UpdateAdapter {
    public WorkoutUpdateAdapter(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        // endTime is both set at position 5 and matched at position 32 from the same field, so an
        // update cannot move a row to a new endTime. OR ABORT backs out only this statement if a
        // constraint is violated, and the exception then leaves the caller's transaction unmarked.
        return "UPDATE OR ABORT `Workout` SET `workoutId` = ?,`day` = ?,`variant` = ?,`startTime` = ?,`endTime` = ?,`date` = ?,`exerciseTime` = ?,`restTime` = ?,`curActionIndex` = ?,`totalActionCount` = ?,`calories` = ?,`name` = ?,`distance` = ?,`distance_unit` = ?,`elevation_gained` = ?,`elevation_gained_unit` = ?,`calories_input_type` = ?,`updateTime` = ?,`isDeleted` = ?,`backup_text1` = ?,`backup_text2` = ?,`backup_text3` = ?,`backup_text4` = ?,`backup_text5` = ?,`backup_long1` = ?,`backup_long2` = ?,`backup_long3` = ?,`backup_long4` = ?,`backup_long5` = ?,`backup_double1` = ?,`backup_double2` = ? WHERE `endTime` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object item) {
        // Throws ClassCastException if the item passed is not a Workout.
        final Workout entity = (Workout) item;
        statement.bindLong(1, entity.workoutId);
        statement.bindLong(2, entity.day);
        statement.bindLong(3, entity.variant);
        statement.bindLong(4, entity.startTime);
        statement.bindLong(5, entity.endTime);
        statement.bindLong(6, entity.date);
        statement.bindLong(7, entity.exerciseTime);
        statement.bindLong(8, entity.restTime);
        statement.bindLong(9, entity.curActionIndex);
        statement.bindLong(10, entity.totalActionCount);
        statement.bindDouble(11, entity.calories);
        // A null name is bound as NULL rather than passed to bindString.
        if (entity.name == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.name);
        }
        statement.bindDouble(13, entity.distance);
        statement.bindLong(14, entity.distanceUnit);
        statement.bindDouble(15, entity.elevationGained);
        statement.bindLong(16, entity.elevationGainedUnit);
        statement.bindLong(17, entity.caloriesInputType);
        statement.bindLong(18, entity.updateTime);
        final int _tmp;
        // Same 1 or 0 encoding as the insert adapter, so rows read back the same whichever adapter
        // wrote them.
        _tmp = entity.isDeleted ? 1 : 0;
        statement.bindLong(19, _tmp);
        if (entity.backupText1 == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, entity.backupText1);
        }
        if (entity.backupText2 == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, entity.backupText2);
        }
        if (entity.backupText3 == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, entity.backupText3);
        }
        if (entity.backupText4 == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, entity.backupText4);
        }
        if (entity.backupText5 == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, entity.backupText5);
        }
        statement.bindLong(25, entity.backupLong1);
        statement.bindLong(26, entity.backupLong2);
        statement.bindLong(27, entity.backupLong3);
        statement.bindLong(28, entity.backupLong4);
        statement.bindLong(29, entity.backupLong5);
        statement.bindDouble(30, entity.backupDouble1);
        // The last SET value; the WHERE key bound after it must stay at position 32, one past the
        // 31 columns.
        statement.bindDouble(31, entity.backupDouble2);
        // The row to update is matched by its endTime.
        statement.bindLong(32, entity.endTime);
    }
}
