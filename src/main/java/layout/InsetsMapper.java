/*
 * Copies the four edges of an androidx Insets into an InsetsValues, in left, top, right, bottom
 * order.
 */
package layout;

import androidx.core.graphics.Insets;

public final class InsetsMapper {

    public static final InsetsValues toInsetsValues(Insets insets) {
        return new InsetsValues(insets.left, insets.top, insets.right, insets.bottom);
    }
}
