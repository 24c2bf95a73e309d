/*
 * Holds SQL that clears curActionIndex, totalActionCount and finished on one workout day's row and
 * stamps updateTime. The placeholders are, in order, updateTime, workoutId, day.
 */
package app.db.workout;

import androidx.room.RoomDatabase;
import room.SharedSQLiteStatement;

public final class ResetProgressByDayStatement extends SharedSQLiteStatement {
    public ResetProgressByDayStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "UPDATE Progress SET curActionIndex = 0, totalActionCount = 0, finished = 0, updateTime = ? WHERE workoutId = ? AND day = ?";
    }
}
