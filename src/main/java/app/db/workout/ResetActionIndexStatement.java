/*
 * Holds SQL that rewinds curActionIndex to 0 on one workout's incomplete rows, where it is below
 * totalActionCount. For example, a row at 2 of 6 becomes 0 of 6.
 */
package app.db.workout;

import androidx.room.RoomDatabase;
import room.SharedSQLiteStatement;

public final class ResetActionIndexStatement extends SharedSQLiteStatement {
    public ResetActionIndexStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "UPDATE Progress SET curActionIndex = 0, updateTime = ? WHERE workoutId = ? AND curActionIndex < totalActionCount";
    }
}
