/*
 * On each emission of the database's workout list, sums the count, calories and exercise plus rest
 * time of records not marked deleted, then passes them to syncRowEmit.
 */
package app.account.view

import app.db.WorkoutDatabase
import app.workout2.Workout
import kotlinx.coroutines.flow.Flow

internal suspend fun SyncRowView.loadSyncRows() {
    (WorkoutDatabase.dao?.observeWorkouts() as Flow<List<Workout>>?)?.collect { records ->
        var unsyncedCount = 0
        // The totals restart on every emission.
        var totalStorage = 0.0
        var totalTime = 0L
        records.forEach { record ->
            if (record.isDeleted.not()) {
                unsyncedCount++
                totalStorage += record.calories
                totalTime += record.exerciseTime
                totalTime += record.restTime
            }
        }
        syncRowEmit(unsyncedCount, totalStorage, totalTime)
    }
}
