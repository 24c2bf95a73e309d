/*
 * Holds SQL that rewinds one workout day's curActionIndex to 0 and stamps updateTime. The binds
 * are updateTime, workoutId, day, and finished and totalActionCount stay as they are.
 */
package app.db.workout;

import androidx.room.RoomDatabase;
import room.SharedSQLiteStatement;

public final class ResetActionIndexByDayStatement extends SharedSQLiteStatement {
    public ResetActionIndexByDayStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "UPDATE Progress SET curActionIndex = 0, updateTime = ? WHERE workoutId = ? AND day = ?";
    }
}
