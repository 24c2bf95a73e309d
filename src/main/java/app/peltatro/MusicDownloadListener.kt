/*
 * Turns download events into MusicDownloadDialog view states and forwards the outcome to its
 * callback.
 */
package app.peltatro

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.download2.DownloadListener
import kotlinx.coroutines.launch

class MusicDownloadListener(
    private val hasCache: Boolean,
    private val dialog: MusicDownloadDialog,
) : DownloadListener {
    override fun onFailure() {
        dialog.binding.downloadingView.visibility = View.GONE
        dialog.binding.failView.visibility = View.VISIBLE
        dialog.callback?.onFailure()
    }

    override fun onProgress(progress: Int) {
        if (!hasCache) {
            // Without cache, progress is scaled by 0.9, e.g. 50 shows 45; completion then sets
            // 100.
            dialog.binding.downloadingView.showDownloading((progress * 0.9).toInt())
        }
    }

    override fun onComplete() {
        if (hasCache) {
            // With cache, completion runs in a coroutine on the dialog's lifecycleScope, in the
            // same order as below.
            dialog.lifecycleScope.launch {
                dialog.binding.downloadingView.showDownloading(100)
                dialog.callback?.onSuccess()
                dialog.dismiss()
            }
        } else {
            dialog.binding.downloadingView.showDownloading(100)

            dialog.callback?.onSuccess()
            dialog.dismiss()
        }
    }
}
