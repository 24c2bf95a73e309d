/*
 * Counts finished downloads that share one counter and reports overall progress. Each successful
 * result increments the shared IntRef and passes current*100/total to both listeners. Failed
 * results change nothing. For example, 3 successes out of 8 give 37, because the division is
 * integer. The detail flag is true only when the result's task has a non-empty URL.
 */
package app.download

import app.tts.TtsUtils
import kotlinx.coroutines.sync.Mutex
import kotlin.jvm.internal.Ref.IntRef
import app.result.DownloadResult

class ProgressCollectCoroutine(private val dispatcher: Mutex,
                               private val current: IntRef,
                               private val total: Int,
                               private val onProgress: ProgressListener?,
                               private val onProgressDetail: (suspend (Int, Boolean) -> Unit)?
) {

	suspend operator fun invoke(result: DownloadResult) {
		// The Mutex makes the read-increment-report step atomic across concurrent collectors. The
		// finally block unlocks it even if a listener throws.
		dispatcher.lock()
		try {
			if (result.success) {
				current.element++
				onProgress?.invoke(current.element * 100 / total)
				onProgressDetail?.invoke(current.element * 100 / total,
						result.task?.url?.isNotEmpty() == true)
				TtsUtils.logInfo("flow progress: ${current.element}")
			}
		}
		finally {
			dispatcher.unlock()
		}
	}
}
