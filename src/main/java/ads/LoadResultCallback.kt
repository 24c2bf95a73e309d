package ads

import android.app.Activity
import android.content.Context
import androidx.datastore.preferences.protobuf.o_2
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Waits for a rewarded ad's load: 0 once it has loaded, -1 when it failed (here: always, ads load nothing). */
class LoadResultCallback(
    private val continuation: CancellableContinuation<Int>,
    private val activity: Activity,
) : o_2() {
    override fun b(message: String) {
        if (continuation.isActive) continuation.resume(-1)
    }

    override fun c(context: Context) {
        if (continuation.isActive) continuation.resume(0)
    }
}
