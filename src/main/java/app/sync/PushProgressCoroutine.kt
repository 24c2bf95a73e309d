package app.sync

import com.google.firebase.storage.UploadTask
import kotlinx.coroutines.CoroutineScope

/**
 * Carries one upload progress fraction from PushProgressListener; run does not use it.
 */
class PushProgressCoroutine(
    private val listener: PushProgressListener<*>,
    private val progress: Float
    ){
    /**
     * Runs for each upload progress update; nothing further is reported.
     */
    suspend fun run(coroutineScope: CoroutineScope) {
    }

}
