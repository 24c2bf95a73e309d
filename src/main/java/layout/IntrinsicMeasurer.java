package layout;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Intrinsic size queries where the minimum width and height need only a Density, while the maximum
 * ones also take a LayoutDirection.
 */
public interface IntrinsicMeasurer {
    int minIntrinsicWidth(Density density);

    int maxIntrinsicWidth(Density density, LayoutDirection layoutDirection);

    int minIntrinsicHeight(Density density);

    int maxIntrinsicHeight(Density density, LayoutDirection layoutDirection);
}
