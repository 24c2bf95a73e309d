/*
 * Turns okdownload callbacks for one audio download into a single result on an RxJava
 * SingleEmitter. progress sends percent updates to the listeners registered for the URL, except
 * for grouped downloads, and taskEnd decides the outcome. A completed file is hashed, and when its
 * URL matches WorkoutUrlUtils.urlRegex and response headers were kept, the hash is compared with
 * the header md5. Every outcome, failures included, goes out through onSuccess as an UploadResult
 * whose first argument flags success, so this class never calls onError.
 */
package app.workout.download

import com.liulishuo.okdownload.DownloadTask
import androidx.fragment.app.u_2
import app.util2.AppUtils
import android.util.Log
import io.reactivex.SingleEmitter
import errors.CanceledException
import errors.DownloadFailedException
import errors.Md5MismatchException
import errors.ResourceUnavailableException
import errors.SameTaskBusyException
import failure.NullMd5Exception
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.exception.ServerCanceledException
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import app.transfer.UploadResult
import util.DimensionUtil

class DownloadListener(
    private val params: AudioDownloadManager.Params,
    callback: SingleEmitter<Any>
) : DownloadListener1() {
    private val resultCallback = callback

    override fun connected(task: DownloadTask, blockCount: Int, offset: Long, total: Long) {
        // Hands the connect offset to the task, and taskEnd later reads the first entry of
        // task.savedOffsets to recognise a file that is already fully written.
        task.saveOffset(offset)
    }

    // The headers of the trial connection give the md5 that taskEnd checks the file against.
    override fun connectTrialEnd(task: DownloadTask, responseCode: Int, responseHeaderFields: Map<String, List<String>>) {
        task.keepResponseHeaders(responseHeaderFields)
    }

    override fun taskStart(task: DownloadTask, cause: Listener1Assist.Listener1Model) {}

    override fun progress(task: DownloadTask, downloaded: Long, total: Long) {
        // Grouped downloads, those with a non-empty groupKey, send no per-file progress. Percent
        // is truncated to an integer: 512 of 2048 bytes gives 25, and a total of 0 gives 0 instead
        // of dividing by zero.
        if (params.groupKey.isNotEmpty()) return
        val percent = if (total > 0) (downloaded * 100 / total).toInt() else 0
        val downloadCallback2View = CourseComparator.instance
        val audioUrl = params.url
        // Listeners are looked up and notified while holding the lock on the CourseComparator
        // instance, and a null lookup result ends the call without any update.
        synchronized(downloadCallback2View) {
            val listeners = DimensionUtil.findListeners(audioUrl, CourseComparator.getListeners()) ?: return
            for (listener in listeners) {
                listener?.update(percent, audioUrl)
            }
        }
    }

    override fun taskEnd(
        task: DownloadTask,
        status: EndCause,
        e: Exception?,
        cause: Listener1Assist.Listener1Model
    ) {
        if (status == EndCause.COMPLETED) {
            // The hash of the file on disk may be null, and it is both compared below and logged
            // in text.
            val downloadMd5 = AppUtils.md5File(u_2.f(params.file))

            val text = "headerMd5[${task.headerMd5()}], downloadMd5[$downloadMd5]"

            if (WorkoutUrlUtils.urlRegex.containsMatchIn(params.url)) {
                val responseHeaders: Map<String, List<String>> = task.responseHeaders
                // The md5 check runs only for URLs that match urlRegex and have kept response
                // headers. A null download hash against a non-null header hash also counts as a
                // mismatch.
                if (responseHeaders.isNotEmpty()) {
                    // 校验失败删除本地文件，返回下载失败
                    if (downloadMd5 != task.headerMd5()) {
                        val message = "下载文件md5校验失败 ${params.url} ${params.fileName} $text"
                        AppUtils.logError(message, null)
                        AppUtils.reportDialog("主服务器下载成功校验失败_${params.tag}", params.url)
                        AppUtils.reportThrowable(Md5MismatchException("${params.fileName}, $text, ${params.url}, ${params.file}"))
                        // The mismatched file is deleted, and the failure still goes through
                        // onSuccess with a false flag.
                        task.file?.delete()
                        resultCallback.onSuccess(
                            UploadResult(
                                false, params.url, task, Md5MismatchException(text), "main", params.fileName))
                        return
                    }
                }
            }

            // This is reached only when the md5 check was skipped or matched. A null hash is
            // reported, but the download still counts as a success.
            if (downloadMd5 == null) {
                AppUtils.logError("!!!download md5 is null!!!", null)
                AppUtils.reportThrowable(NullMd5Exception("${params.fileName}, $text, ${params.url}, ${params.file}"))
            } else if (WorkoutUrlUtils.urlRegex.containsMatchIn(params.url) && task.headerMd5() == downloadMd5) {
                AppUtils.logInfo("下载文件md5校验成功 ${params.url} ${params.fileName} ${task.headerMd5()}")
            }

            AppUtils.logInfo("下载文件成功 ${params.url} ${params.fileName} $text")
            AppUtils.reportDialog("主服务器下载成功_${params.tag}", "${params.url} ${task.headerMd5()}")
            resultCallback.onSuccess(
                UploadResult(true, params.url, task, urlPolicy = "main", fileName = params.fileName))
        } else {
            val break1 = task.savedOffsets?.get(0)
            val break2 = break1 as? Long
            val message = e?.message
            // When okdownload fails with this offset error but the first saved offset equals the
            // file length, for example both 1048576, the file is treated as complete and
            // successful.
            if (break2 != null
                && message != null
                && message.contains("The current offset on block-info isn't update correct")
                && break2 == task.file?.length()
            ) {
                // 特殊情况按成功处理
                AppUtils.logError("${params.url} 主服务器下载 特殊情况失败，按成功来处理", null)
                AppUtils.reportDialog("主服务器下载成功_${params.tag}", params.url)
                resultCallback.onSuccess(
                    UploadResult(true, params.url, task, urlPolicy = "main", fileName = params.fileName))
                return
            }

            // CANCELED and SAME_TASK_BUSY are logged only as info. Any other status is logged,
            // reported and mapped to DownloadFailedException.
            val exception: Exception = if (status == EndCause.CANCELED) {
                AppUtils.logInfo("${params.url} 主服务器下载取消, $status, ${Log.getStackTraceString(e)}")
                CanceledException()
            } else {
                if (status == EndCause.SAME_TASK_BUSY) {
                    AppUtils.logInfo("${params.url} 主服务器下载SAME_TASK_BUSY, ${Log.getStackTraceString(e)}")
                    SameTaskBusyException()
                } else {
                    AppUtils.logError("${params.url} 主服务器下载失败, $status, ${Log.getStackTraceString(e)}", null)
                    AppUtils.reportDialog("主服务器下载失败_${params.tag}", params.url)
                    AppUtils.reportThrowable(Exception("${params.url} 主服务器下载失败_${params.tag}, $status, ${e?.message}"))
                    DownloadFailedException()
                }
            }
            // A ServerCanceledException is also reported as an unavailable resource, but the
            // result keeps the exception chosen from the status.
            if (e is ServerCanceledException) {
                val text2 = "资源可能不存在: ${params.url}, ${params.fileName}"
                AppUtils.logError(text2, null)
                AppUtils.reportDialog("resource_unavailable", "${params.url}, ${params.fileName}")
                AppUtils.reportThrowable(ResourceUnavailableException(text2))
            }
            resultCallback.onSuccess(
                UploadResult(false, params.url, task, exception, fileName = params.fileName)
            )
        }
    }

    override fun retry(task: DownloadTask, cause: ResumeFailedCause) {}
}
