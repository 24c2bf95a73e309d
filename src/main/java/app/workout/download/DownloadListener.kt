package app.workout.download

import ai.b_2
import androidx.fragment.app.u_2
import app.util2.AppUtils
import en.a_2.a_3
import errors.CanceledException
import errors.DownloadFailedException
import errors.Md5MismatchException
import errors.ResourceUnavailableException
import errors.SameTaskBusyException
import failure.NullMd5Exception
import hi.h_2
import app.transfer.UploadResult
import util.DimensionUtil

class DownloadListener(
    private val params: AudioDownloadManager.Params,
    callback: a_3
) : li.a_2() {
    private val resultCallback = callback

    override fun j(task: b_2, offset: Long) {
        task.g(offset)
    }

    override fun c(task: b_2, cause: mi.a_2.b_2?) {}

    override fun f(task: b_2, downloaded: Long, total: Long) {
        // Progress is reported only for downloads with an empty groupKey.
        if (params.groupKey.isNotEmpty()) return
        // A non-positive total gives 0 instead of dividing by zero; 512 of 2048 bytes gives 25.
        val percent = if (total > 0) (downloaded * 100 / total).toInt() else 0
        val downloadCallback2View = CourseComparator.instance
        val audioUrl = params.url
        // Listener lookup and updates run while holding the lock on CourseComparator.instance.
        synchronized(downloadCallback2View) {
            val listeners = DimensionUtil.findListeners(audioUrl, CourseComparator.getListeners()) ?: return
            for (listener in listeners) {
                listener?.update(percent, audioUrl)
            }
        }
    }

    override fun b(
        task: b_2,
        status: di.a_2,
        e: Exception?,
        cause: mi.a_2.b_2?
    ) {
        if (status == di.a_2.COMPLETED) {
            val downloadMd5 = AppUtils.md5File(u_2.f(params.file))

            val text = "headerMd5[${task.p()}], downloadMd5[$downloadMd5]"

            // The md5 check runs only when the URL matches urlRegex and response headers exist;
            // otherwise any completed file counts as success.
            if (WorkoutUrlUtils.urlRegex.containsMatchIn(params.url)) {
                val responseHeaders: Map<String, List<String>> = task.f
                if (responseHeaders.isNotEmpty()) {
                    // 校验失败删除本地文件，返回下载失败
                    if (downloadMd5 != task.p()) {
                        val message = "下载文件md5校验失败 ${params.url} ${params.fileName} $text"
                        AppUtils.logError(message, null)
                        AppUtils.reportDialog("主服务器下载成功校验失败_${params.tag}", params.url)
                        AppUtils.reportThrowable(Md5MismatchException("${params.fileName}, $text, ${params.url}, ${params.file}"))
                        // On mismatch the local file is deleted and the callback gets a failure,
                        // with no success report.
                        task.o()?.delete()
                        resultCallback.c(
                            UploadResult(
                                false, params.url, task, Md5MismatchException(text), "main", params.fileName))
                        return
                    }
                }
            }

            // A null md5 is logged and reported but still falls through to success.
            if (downloadMd5 == null) {
                AppUtils.logError("!!!download md5 is null!!!", null)
                AppUtils.reportThrowable(NullMd5Exception("${params.fileName}, $text, ${params.url}, ${params.file}"))
            } else if (WorkoutUrlUtils.urlRegex.containsMatchIn(params.url) && task.p() == downloadMd5) {
                AppUtils.logInfo("下载文件md5校验成功 ${params.url} ${params.fileName} ${task.p()}")
            }

            AppUtils.logInfo("下载文件成功 ${params.url} ${params.fileName} $text")
            AppUtils.reportDialog("主服务器下载成功_${params.tag}", "${params.url} ${task.p()}")
            resultCallback.c(
                UploadResult(true, params.url, task, urlPolicy = "main", fileName = params.fileName))
        } else {
            val break1 = task.s?.get(0)
            val break2 = break1 as? Long
            val message = e?.message
            // Treated as success only when the error text matches this message and the first
            // element of task.s equals the local file length.
            if (break2 != null
                && message != null
                && message.contains("The current offset on block-info isn't update correct")
                && break2 == task.o()?.length()
            ) {
                // 特殊情况按成功处理
                AppUtils.logError("${params.url} 主服务器下载 特殊情况失败，按成功来处理", null)
                AppUtils.reportDialog("主服务器下载成功_${params.tag}", params.url)
                resultCallback.c(
                    UploadResult(true, params.url, task, urlPolicy = "main", fileName = params.fileName))
                return
            }

            // Cancel and busy outcomes are only logged; every other status is also reported as a
            // failure.
            val exception: Exception = if (status == di.a_2.CANCELED) {
                AppUtils.logInfo("${params.url} 主服务器下载取消, $status, ${e?.printStackTrace()}")
                CanceledException()
            } else {
                if (status == di.a_2.SAME_TASK_BUSY) {
                    AppUtils.logInfo("${params.url} 主服务器下载SAME_TASK_BUSY, ${e?.printStackTrace()}")
                    SameTaskBusyException()
                } else {
                    AppUtils.logError("${params.url} 主服务器下载失败, $status, ${e?.printStackTrace()}", null)
                    AppUtils.reportDialog("主服务器下载失败_${params.tag}", params.url)
                    AppUtils.reportThrowable(Exception("${params.url} 主服务器下载失败_${params.tag}, $status, ${e?.message}"))
                    DownloadFailedException()
                }
            }
            // This extra report does not change the exception passed to the callback.
            if (e is h_2) {
                val text2 = "资源可能不存在: ${params.url}, ${params.fileName}"
                AppUtils.logError(text2, null)
                AppUtils.reportDialog("resource_unavailable", "${params.url}, ${params.fileName}")
                AppUtils.reportThrowable(ResourceUnavailableException(text2))
            }
            resultCallback.c(
                UploadResult(false, params.url, task, exception, fileName = params.fileName)
            )
        }
    }

    override fun q(task: b_2, cause: di.b_2) {}
}
