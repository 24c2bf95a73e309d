/*
 * Contract for supplying slider thumb, track and tick colors as Compose State, worked out during
 * composition through the given Composer.
 */
package app.slider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public interface SliderColorsSource {
    State thumbColor(boolean isActive, boolean isEnabled, Composer composer);

    State trackColor(boolean isActive, boolean isEnabled, Composer composer);

    State tickColor(boolean isEnabled, Composer composer);
}
