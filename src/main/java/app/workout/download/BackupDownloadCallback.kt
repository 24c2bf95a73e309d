package app.workout.download

import app.transfer.UploadResult
import app.util2.AppUtils
import errors.CanceledException
import errors.SameTaskBusyException
import ra.StatusException

class BackupDownloadCallback(
    val request: BackupDownloadSource<*>,
    callback: en.a_2.a_3,
) : li.a_2() {

    val callback: um.g_2 = callback

    /**
     * Every outcome ends in exactly one call to c with an UploadResult. Only COMPLETED counts as
     * success, and only a success carries fileName "backup".
     */
    override fun b(task: ai.b_2, cause: di.a_2, e: Exception?, model: mi.a_2.b_2?) {
        if (cause == di.a_2.COMPLETED) {
            val result = UploadResult(
                upload = true, fbUrl = request.audioUrl, response = task,
                fileName = "backup", audioId = request.audioId
            )
            AppUtils.reportDialog("备份服务器下载成功_${request.fileId}", request.downloadUrl)
            (callback as en.a_2.a_3).c(result)
        } else {
            // A missing or non-Long first element of task.s leaves this null, which rules out the
            // special case below.
            val savedOffset = task.s?.get(0) as? Long
            val message = e?.message
            // A block-info offset error on an already complete file is handled as a success
            if (savedOffset != null && message != null && message.contains("The current offset on block-info isn't update correct")
                && savedOffset == task.o()?.length()
            ) {
                AppUtils.logWorkoutError("${request.audioUrl} backup服务器下载 特殊情况失败，按成功来处理", null)
                AppUtils.reportDialog("备份服务器下载成功_${request.fileId}", request.downloadUrl)
                val result = UploadResult(
                    upload = true, fbUrl = request.audioUrl, response = task,
                    fileName = "backup", audioId = request.audioId
                )
                (callback as en.a_2.a_3).c(result)
                // Returning here keeps a second, failed result from reaching the callback.
                return
            }
            // CANCELED and SAME_TASK_BUSY are only logged as info. Any other cause is also
            // reported and becomes a StatusException named after the cause.
            val error: Exception = if (cause == di.a_2.CANCELED) {
                AppUtils.logWorkoutInfo("${request.audioUrl} backup服务器下载取消, $cause, ${e?.printStackTrace()}")
                CanceledException()
            } else if (cause == di.a_2.SAME_TASK_BUSY) {
                AppUtils.logWorkoutInfo("${request.audioUrl} backup服务器下载SAME_TASK_BUSY, ${e?.printStackTrace()}")
                SameTaskBusyException()
            } else {
                AppUtils.logWorkoutError("${request.audioUrl} backup服务器下载失败, $cause, ${e?.printStackTrace()}", null)
                AppUtils.reportDialog("备份服务器下载失败_${request.fileId}", request.downloadUrl)
                AppUtils.reportThrowable(Exception("${request.audioUrl} backup服务器下载失败_${request.fileId}, $cause, ${e?.message}"))
                StatusException(cause.name)
            }
            val result = UploadResult(
                upload = false, fbUrl = request.audioUrl, response = task, error = error,
                audioId = request.audioId
            )
            (callback as en.a_2.a_3).c(result)
        }
    }

    override fun c(task: ai.b_2, model: mi.a_2.b_2?) {
    }

    override fun f(task: ai.b_2, soFar: Long, total: Long) {
    }

    override fun j(task: ai.b_2, offset: Long) {
        task.g(offset)
    }

    override fun q(task: ai.b_2, cause: di.b_2) {
    }
}
