/*
 * Applies a weight and a fill flag to a base Modifier.
 */
package layout;

import androidx.compose.ui.Modifier;

public interface WeightModifierProvider {
    Modifier withWeight(Modifier base, float weight, boolean fill);
}
