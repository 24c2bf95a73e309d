package po;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines' main-thread dispatcher under the short name that the app uses. */
public final class n_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private n_2() {
    }
}
