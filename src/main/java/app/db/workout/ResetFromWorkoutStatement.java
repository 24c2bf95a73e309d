/*
 * Holds the same rewind of incomplete rows as ResetActionIndexStatement, but over every workoutId
 * at or above a bound instead of one id. resetUnfinishedProgress runs it.
 */
package app.db.workout;

import androidx.room.RoomDatabase;
import room.SharedSQLiteStatement;

public final class ResetFromWorkoutStatement extends SharedSQLiteStatement {
    public ResetFromWorkoutStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "UPDATE Progress SET curActionIndex = 0, updateTime = ? WHERE workoutId >= ? AND curActionIndex < totalActionCount";
    }
}
