package ads

import androidx.datastore.preferences.protobuf.o_2
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Waits for a rewarded ad to close: 0 when the reward was earned, 1 when not, -1 when it could not show. */
class ShowResultCallback(
    private val continuation: CancellableContinuation<Int>,
    private val rewardFlag: kotlin.jvm.internal.Ref.BooleanRef,
) : o_2() {
    override fun a() {
        if (continuation.isActive) continuation.resume(if (rewardFlag.element) 0 else 1)
    }

    override fun b(message: String) {
        if (continuation.isActive) continuation.resume(-1)
    }

    override fun d(ok: Boolean) {
        if (!ok && continuation.isActive) continuation.resume(-1)
    }
}
