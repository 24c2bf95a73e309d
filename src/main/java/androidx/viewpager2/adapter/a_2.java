package androidx.viewpager2.adapter;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * The app's merged layout helpers of this package.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * The modifier, given a weight of 1 in its row (the row's remaining width).
     */
    public static Modifier e(Modifier modifier) {
        return RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
    }
}
