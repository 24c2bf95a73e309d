/*
 * ScrollNode extended with a reset hook and an onFling call that returns a long.
 */
package layout;

import scroll.ScrollNode;
import androidx.compose.ui.unit.Velocity;
import scroll.VelocityAggregator;

public interface NestedScrollHandler extends ScrollNode {
    void reset();

    long onFling(Velocity velocity, VelocityAggregator aggregator, long packedVelocity);
}
