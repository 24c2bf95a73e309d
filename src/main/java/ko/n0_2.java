package ko;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DelayKt;

/** kotlinx.coroutines' delay calls under the short names that the app uses. */
public final class n0_2 {
    private n0_2() {
    }

    public static Object a(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    public static Delay b(CoroutineContext context) {
        return DelayKt.getDelay(context);
    }
}
