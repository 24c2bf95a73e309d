package app.sync

import com.google.firebase.storage.UploadTask
import kotlinx.coroutines.CoroutineScope

/**
 * Built once per successful upload; run does nothing with the listener.
 */
class PushDataCoroutine(
    private val listener: PushSuccessListener<*>
    ){
    /**
     * Runs once the upload has succeeded; nothing further is reported.
     */
    suspend fun run(coroutineScope: CoroutineScope) {
    }

}
