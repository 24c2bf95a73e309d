package ko;

import kotlinx.coroutines.CancellableContinuation;

/** kotlinx.coroutines' CancellableContinuation under the short names that the app uses: z cancels. */
public interface j_2<T> extends CancellableContinuation<T> {
    default boolean z(Throwable cause) {
        return cancel(cause);
    }
}
