package workout.storage;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The app's merged Compose helpers of this package. */
public final class f_2 {
    private f_2() {
    }

    /** The changed flags of a composable call, updated for a call from a recomposed group. */
    public static int D(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
