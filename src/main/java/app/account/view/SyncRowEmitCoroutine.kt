package app.account.view

import androidx.compose.ui.platform.l2_2
import app.format.BuildConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Shows the totals of the records that are not synced yet on the main thread.
internal suspend fun SyncRowView.syncRowEmit(count: Int, storageUsed: Double, timeUsed: Long) {
    withContext(Dispatchers.Main) {
        binding.countText.setText(count.toString())
        binding.storageText.setText(BuildConfig.round(storageUsed).toString())
        binding.timeText.setText(l2_2.C(context, false, timeUsed.toInt()))
    }
}
