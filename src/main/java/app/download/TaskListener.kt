/*
 * Connects download callbacks to a suspended coroutine by resuming its continuation with a
 * DownloadResult when the initial task ends. Progress callbacks are turned into percentages. An
 * end callback whose URL differs from initialTask is logged and ignored. A successful end either
 * resumes at once or, when unzipping is requested and an item is present, passes the continuation
 * to UnzipCoroutine, which resumes it after extraction.
 */
package app.download

import app.asset.DownloadAction
import app.tts.TtsUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.result.DownloadResult
import utils.AppUtils
import workout.storage.WorkoutStorage
import kotlin.coroutines.resume

class TaskListener(
		val initialTask: DownloadTask,
		val item: DownloadAction?,
		val onProgress: ProgressListener?,
		val unzipAfterDownload:Boolean,
		val continuation: CancellableContinuation<DownloadResult>
): DownloadListener1() {

	override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {

	}

	override fun connected(task: DownloadTask, blockCount: Int, offset: Long, total: Long) {

	}

	override fun progress(task: DownloadTask, current: Long, total: Long) {
		// The multiplication is done on Long before conversion, e.g. 512 of 2048 bytes gives 25.
		onProgress?.invoke((current * 100 / total).toInt())
	}

	override fun retry(task: DownloadTask, cause: ResumeFailedCause) {

	}

	override fun taskEnd(task: DownloadTask, status: EndCause, e: Exception?, cause: Listener1Assist.Listener1Model) {
		// Matching is by URL only, so any task with the same URL is treated as the initial one.
		if (task.url != initialTask.url) {
			// 不是当前任务的结束回调，忽略
			TtsUtils.logInfo("taskEnd but ignore: $status," +
					"$task, initialTask is $initialTask")
			return
		}
		TtsUtils.logInfo("taskEnd: $status," +
				"${item?.actionId ?: ""} ${item?.key ?: task.filenameHolder.get()}")

		// 0 为下载完成，3、4 为文件或任务被占用，直接返回失败，其余按失败处理
		when (status.ordinal){
			0 -> {
				if (item != null) {
					AppUtils.reportEvent("single_download_success", task.url)
				}

				// Reports 100 on completion whatever the last progress callback sent.
				onProgress?.invoke(100)
				if (unzipAfterDownload && item != null) {
					// Extraction runs in a new IO scope, so this branch does not resume the
					// continuation itself; UnzipCoroutine does.
					CoroutineScope(Dispatchers.IO).launch {
						UnzipCoroutine(task, continuation, item).invoke(this)
					}
				} else {
					continuation.resume(DownloadResult(true, task))
				}
			}
			// Supplies a fallback exception when none is given, so a failed result always carries
			// one.
			3, 4 -> continuation.resume(DownloadResult(false, task, e ?:
				RuntimeException("文件或任务正被占用")))
			else -> {
				e?.let {
					TtsUtils.logError("下载异常, url = ${task.url}, msg = ${it.message}", it)
				}
				if (item != null) {
					AppUtils.reportEvent("single_download_error",
							e?.message ?: task.url)
				}
				// The global error callback is invoked only when a real exception exists, not for
				// the fallback one.
				e?.let { WorkoutStorage.errorCallback?.invoke(it) }
				continuation.resume(DownloadResult(false, task, e ?:
				RuntimeException("下载失败了")))
			}
		}
	}

}
