package app.download

import app.asset.DownloadAction
import app.tts.TtsUtils
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.DownloadResult
import utils.AppUtils
import workout.storage.WorkoutStorage
import kotlin.coroutines.resume

class TaskListener(
		val initialTask: ai.b_2,
		val item: DownloadAction?,
		val onProgress: ProgressListener?,
		val unzipAfterDownload:Boolean,
		val continuation: CancellableContinuation<DownloadResult>
): li.a_2() {

	override fun c(task: ai.b_2, model: mi.a_2.b_2?) {

	}

	override fun j(task: ai.b_2, offset: Long) {

	}

	override fun f(task: ai.b_2, current: Long, total: Long) {
		// Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives 25.
		onProgress?.invoke((current * 100 / total).toInt())
	}

	override fun q(task: ai.b_2, cause: di.b_2) {

	}

	override fun b(task: ai.b_2, status: di.a_2, e: Exception?, cause: mi.a_2.b_2?) {
		// Callbacks can arrive for tasks other than initialTask; only the matching one may resume
		// the continuation, which can be resumed just once.
		if (task.c != initialTask.c) {
			// 不是当前任务的结束回调，忽略
			TtsUtils.logInfo("taskEnd but ignore: $status," +
					"$task, initialTask is $initialTask")
			return
		}
		TtsUtils.logInfo("taskEnd: $status," +
				"${item?.actionId ?: ""} ${item?.key ?: task.w.a}")

		// 0 为下载完成，3、4 不处理，其余按失败处理
		when (status.ordinal){
			0 -> {
				if (item != null) {
					AppUtils.reportEvent("single_download_success", task.c)
				}

				onProgress?.invoke(100)
				if (unzipAfterDownload && item != null) {
					// With unzipping, UnzipCoroutine resumes the continuation, so success is only
					// reported after extraction.
					CoroutineScope(Dispatchers.IO).launch {
						UnzipCoroutine(task, continuation, item).invoke(this)
					}
				} else {
					continuation.resume(DownloadResult(true, task))
				}
			}
			3, 4 -> {}
			else -> {
				e?.let {
					TtsUtils.logError("下载异常, url = ${task.c}, msg = ${it.message}", it)
				}
				if (item != null) {
					AppUtils.reportEvent("single_download_error",
							e?.message ?: task.c)
				}
				WorkoutStorage.errorCallback?.invoke(e)
				// A failed result always carries a non-null exception.
				continuation.resume(DownloadResult(false, task, e ?:
				RuntimeException("下载失败了")))
			}
		}
	}

}
