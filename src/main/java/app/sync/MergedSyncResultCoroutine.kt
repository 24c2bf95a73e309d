package app.sync

class MergedSyncResultCoroutine (
    // Sync worker whose data is merged.
    private val syncWorker: FirebaseDataSync
        ) {
    /**
     * Returns the merged sync result, or -1 if merging throws.
     */
    suspend fun run() : Int {
        return try {
            // -1 marks a thrown exception, so a status that is itself -1 looks the same.
            syncWorker.getStatus()
        }
        catch(e: Exception) {
            e.printStackTrace() //catch but ignore
            -1
        }
    }
}
