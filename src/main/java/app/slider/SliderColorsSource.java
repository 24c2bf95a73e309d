package app.slider;

import androidx.compose.runtime.Composer;
import runtime.ValueState;

/**
 * Each method returns state holding the color for the given flags, remembered through the
 * composer.
 */
public interface SliderColorsSource {
    ValueState thumbColor(boolean isActive, boolean isEnabled, Composer composer);

    ValueState trackColor(boolean isActive, boolean isEnabled, Composer composer);

    ValueState tickColor(boolean isEnabled, Composer composer);
}
