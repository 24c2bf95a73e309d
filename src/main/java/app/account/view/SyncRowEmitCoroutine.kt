package app.account.view

import androidx.compose.ui.platform.l2_2
import app.format.BuildConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Shows the count, calories and time of the workout records that are not deleted, on the main thread.
internal suspend fun SyncRowView.syncRowEmit(count: Int, storageUsed: Double, timeUsed: Long) {
    withContext(Dispatchers.Main) {
        binding.workoutsValue.setText(count.toString())
        binding.kcalValue.setText(BuildConfig.round(storageUsed).toString())
        binding.minValue.setText(l2_2.C(this@syncRowEmit.context, false, timeUsed.toInt()))
    }
}
