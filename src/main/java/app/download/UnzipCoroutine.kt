/*
 * Extracts a downloaded archive into a "data" directory beside it, then resumes the waiting
 * download continuation with the outcome. Extraction runs while holding the shared dispatcher
 * mutex. On UnzipException both the extraction directory and the archive are deleted, and a failed
 * result carrying that exception is returned.
 */
package app.download

import app.asset.DownloadAction
import app.tts.TtsUtils
import com.liulishuo.okdownload.DownloadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import app.result.DownloadResult
import app.exception.UnzipException
import utils.AppUtils
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UnzipCoroutine(
		private val task: DownloadTask,
		private val continuation: Continuation<DownloadResult>,
		private val unzipItem: DownloadAction
) {

	suspend operator fun invoke(scope: CoroutineScope) {
		// Throws if the task has no local file.
		val zipFile = task.file!!
		val filePath = task.parentFile.absolutePath + "/data"
		try {
			// withLock serializes extractions with everything else that holds the same mutex.
			// await suspends until the resource job finishes or throws.
			dispatcher.withLock {
				AppUtils.downloadResource(scope, zipFile, filePath, unzipItem).await()
			}
			continuation.resume(DownloadResult(true, task))
		} catch (e: UnzipException) {
			e.printStackTrace()
			// 解压失败了, 删除以前下载的文件包
			TtsUtils.logInfo("taskEnd: unzip error, delete downloaded file")
			// Removes any partial output together with the archive, so no half-extracted data or
			// stale package is left behind.
			File(filePath).deleteRecursively()
			zipFile.delete()

			continuation.resume(DownloadResult(false, task, e))
		}
	}
}
