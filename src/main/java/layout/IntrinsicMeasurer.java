package layout;

import unit.Density;
import unit.LayoutDirection;

/**
 * Only the max variants take a LayoutDirection.
 */
public interface IntrinsicMeasurer {
    int minIntrinsicWidth(Density density);

    int maxIntrinsicWidth(Density density, LayoutDirection layoutDirection);

    int minIntrinsicHeight(Density density);

    int maxIntrinsicHeight(Density density, LayoutDirection layoutDirection);
}
