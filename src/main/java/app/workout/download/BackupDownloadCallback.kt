/*
 * Turns the OkDownload end event of one backup download into a single UploadResult, sent through
 * the RxJava emitter that BackupDownloadSource passes in. connected stores the offset it is given
 * on the task, and taskEnd reads it back to spot a file that is already complete when the
 * block-info offset check fails. Every ending, success or failure, goes out through onSuccess. A
 * failure is carried as the result's error rather than through onError. The other listener hooks
 * do nothing.
 */
package app.workout.download

import app.transfer.UploadResult
import app.util2.AppUtils
import android.util.Log
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import errors.CanceledException
import errors.SameTaskBusyException
import io.reactivex.SingleEmitter
import ra.StatusException

class BackupDownloadCallback(
    val request: BackupDownloadSource<*>,
    callback: SingleEmitter<*>,
) : DownloadListener1() {

    /**
     * Kept as a star-projected emitter, so each emission first casts it to SingleEmitter<Any>,
     * because a star projection cannot take a value.
     */
    val callback: SingleEmitter<*> = callback

    override fun taskEnd(task: DownloadTask, cause: EndCause, e: Exception?, model: Listener1Assist.Listener1Model) {
        if (cause == EndCause.COMPLETED) {
            // The result keeps the task in response so that FeedbackReporter can later copy
            // task.file into the target file.
            val result = UploadResult(
                upload = true, fbUrl = request.audioUrl, response = task,
                fileName = "backup", audioId = request.audioId
            )
            AppUtils.reportDialog("备份服务器下载成功_${request.fileId}", request.downloadUrl)
            (callback as SingleEmitter<Any>).onSuccess(result)
        } else {
            // Reads the first entry that connected stored through saveOffset. If it is missing or
            // not a Long, the value is null and the special case below is skipped.
            val savedOffset = task.savedOffsets?.get(0) as? Long
            val message = e?.message
            // A block-info offset error on an already complete file is handled as a success
            if (savedOffset != null && message != null && message.contains("The current offset on block-info isn't update correct")
                && savedOffset == task.file?.length()
            ) {
                // Example: connected reported offset 52000 and the file on disk is 52000 bytes, so
                // after logging this branch emits the same result as a COMPLETED end.
                AppUtils.logWorkoutError("${request.audioUrl} backup服务器下载 特殊情况失败，按成功来处理", null)
                AppUtils.reportDialog("备份服务器下载成功_${request.fileId}", request.downloadUrl)
                val result = UploadResult(
                    upload = true, fbUrl = request.audioUrl, response = task,
                    fileName = "backup", audioId = request.audioId
                )
                (callback as SingleEmitter<Any>).onSuccess(result)
                // The return stops the failure mapping below from emitting a second time.
                return
            }
            // CANCELED and SAME_TASK_BUSY are only logged as info and map to their own exceptions.
            // Any other cause is logged as an error, reported twice, and wrapped in a
            // StatusException named after the cause.
            val error: Exception = if (cause == EndCause.CANCELED) {
                AppUtils.logWorkoutInfo("${request.audioUrl} backup服务器下载取消, $cause, ${Log.getStackTraceString(e)}")
                CanceledException()
            } else if (cause == EndCause.SAME_TASK_BUSY) {
                AppUtils.logWorkoutInfo("${request.audioUrl} backup服务器下载SAME_TASK_BUSY, ${Log.getStackTraceString(e)}")
                SameTaskBusyException()
            } else {
                AppUtils.logWorkoutError("${request.audioUrl} backup服务器下载失败, $cause, ${Log.getStackTraceString(e)}", null)
                AppUtils.reportDialog("备份服务器下载失败_${request.fileId}", request.downloadUrl)
                AppUtils.reportThrowable(Exception("${request.audioUrl} backup服务器下载失败_${request.fileId}, $cause, ${e?.message}"))
                StatusException(cause.name)
            }
            // A failed result has no fileName. Later steps tell it apart by upload == false and
            // the error type.
            val result = UploadResult(
                upload = false, fbUrl = request.audioUrl, response = task, error = error,
                audioId = request.audioId
            )
            (callback as SingleEmitter<Any>).onSuccess(result)
        }
    }

    override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
    }

    override fun progress(task: DownloadTask, soFar: Long, total: Long) {
    }

    override fun connected(task: DownloadTask, blockCount: Int, offset: Long, total: Long) {
        // Stores the offset so that taskEnd can compare it with the file length.
        task.saveOffset(offset)
    }

    override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
    }
}
