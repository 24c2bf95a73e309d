package layout;

import androidx.compose.ui.e_2;

/**
 * The weight and the fill flag are given together for one returned modifier.
 */
public interface WeightModifierProvider {
    e_2 withWeight(e_2 base, float weight, boolean fill);
}
