package app.account.view

import app.db.WorkoutDatabase

internal suspend fun SyncRowView.loadSyncRows() {
    WorkoutDatabase.dao?.observeWorkouts()?.collect { records ->
        var unsyncedCount = 0
        var totalStorage = 0.0
        var totalTime = 0L
        records.forEach { record ->
            if (record.synced.not()) {
                unsyncedCount++
                totalStorage += record.storage
                totalTime += record.time
                totalTime += record.extraTime
            }
        }
        syncRowEmit(unsyncedCount, totalStorage, totalTime)
    }
}
