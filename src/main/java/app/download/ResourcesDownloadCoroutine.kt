/*
 * Wraps one download into a cold Flow that emits the single DownloadResult produced by
 * downloadIfNeeded. Nothing runs until the flow is collected, and each collection runs the
 * download again.
 */
package app.download

import app.asset.DownloadAction
import app.tts.TtsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.result.DownloadResult

class ResourcesDownloadCoroutine {

	class ResourceFlowCoroutine(private val item: DownloadAction) {		
		suspend operator fun invoke(collector: FlowCollector<DownloadResult>) {
			TtsUtils.logWarning("发送下载任务 ${item.actionId}, ${item.key}")
			val res = downloadIfNeeded(item)
			collector.emit(res)
		}
	}

	suspend operator fun invoke(item: DownloadAction): Flow<DownloadResult> {
		// flowOn moves the emitting block, and with it the download, onto the IO dispatcher, while
		// the collector keeps its own context.
		return flow { ResourceFlowCoroutine(item)(this) }.flowOn(Dispatchers.IO)
	}
}
