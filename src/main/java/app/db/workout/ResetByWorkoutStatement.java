/*
 * Holds SQL that sets curActionIndex, totalActionCount and finished to 0 on every row of one
 * workout and stamps updateTime. The binds are updateTime, then workoutId.
 */
package app.db.workout;

import androidx.room.RoomDatabase;
import room.SharedSQLiteStatement;

public final class ResetByWorkoutStatement extends SharedSQLiteStatement {
    public ResetByWorkoutStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "UPDATE Progress SET curActionIndex = 0, totalActionCount = 0, finished = 0, updateTime = ? WHERE workoutId = ?";
    }
}
