package ko;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx.coroutines' CancellableContinuationImpl under the short names that the app uses:
 * r readies it for cancellation, q gives the result or the suspended marker.
 */
public class k_2<T> extends CancellableContinuationImpl<T> implements j_2<T> {
    public k_2(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }

    public final void r() {
        initCancellability();
    }

    public final Object q() {
        return getResult();
    }
}
