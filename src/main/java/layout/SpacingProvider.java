/*
 * Supplies spacing and size limits, where the width limits depend on layout direction and the
 * minimum height does not.
 */
package layout;

import androidx.compose.ui.unit.LayoutDirection;

public interface SpacingProvider {
    float getSpacing();

    float getMinWidth(LayoutDirection layoutDirection);

    float getMaxWidth(LayoutDirection layoutDirection);

    float getMinHeight();
}
