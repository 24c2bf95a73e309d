package app.ads4

import androidx.datastore.preferences.protobuf.o_2
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ResultListener(
    val cont: CancellableContinuation<Boolean>
) : o_2() {
    override fun d(ok: Boolean) {
        if (ok) BaseFragment.countForFun1 = 0
        if (cont.isActive) cont.resume(ok)
    }
}
