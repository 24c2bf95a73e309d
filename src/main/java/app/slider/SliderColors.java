/*
 * Holds ten packed color values for a slider and, for each query, picks one of four of them from
 * two boolean flags, returning the pick as remembered Compose State. Each of the three query
 * methods opens a replaceable group under its own fixed key, chooses a color, remembers it and
 * closes the group. So the methods must be called during composition with a live Composer. equals
 * needs the exact same class and compares all ten colors through Color.equalsImpl, and hashCode
 * walks the same ten fields in declaration order.
 */
package app.slider;

import graphics.Color;
import helpers.DimensionUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class SliderColors implements SliderColorsSource {
    /**
     * Read only by tickColor. activeStartColor is used when enabled and activeEndColor when
     * disabled.
     */
    public final long activeStartColor;
    public final long activeEndColor;
    /**
     * The four fields from enabledThumbColor to disabledTrackColor feed only thumbColor. The four
     * pressed and hover fields below feed only trackColor.
     */
    public final long enabledThumbColor;
    public final long enabledTrackColor;
    public final long disabledThumbColor;
    public final long disabledTrackColor;
    public final long pressedThumbColor;
    public final long pressedTrackColor;
    public final long hoverThumbColor;
    public final long hoverTrackColor;

    public SliderColors(long activeStartColor, long activeEndColor, long enabledThumbColor, long enabledTrackColor,
            long disabledThumbColor, long disabledTrackColor, long pressedThumbColor, long pressedTrackColor,
            long hoverThumbColor, long hoverTrackColor) {
        this.activeStartColor = activeStartColor;
        this.activeEndColor = activeEndColor;
        this.enabledThumbColor = enabledThumbColor;
        this.enabledTrackColor = enabledTrackColor;
        this.disabledThumbColor = disabledThumbColor;
        this.disabledTrackColor = disabledTrackColor;
        this.pressedThumbColor = pressedThumbColor;
        this.pressedTrackColor = pressedTrackColor;
        this.hoverThumbColor = hoverThumbColor;
        this.hoverTrackColor = hoverTrackColor;
    }

    @Override
    public final State thumbColor(boolean isActive, boolean isEnabled, Composer composer) {
        // The fixed key lets the composer match this group across recompositions. Start and end
        // must stay paired, or the composer's slot table falls out of step.
        composer.startReplaceableGroup(-544666879);
        androidx.activity.t_2.n("dCgZcixjM0MObCRyZ1BQMSk=", "vT7mMXiQ");
        // isActive picks the pair and isEnabled picks within it: (true, true) gives
        // enabledThumbColor, (true, false) enabledTrackColor, (false, true) disabledThumbColor,
        // and (false, false) disabledTrackColor.
        long color = isActive ? isEnabled ? enabledThumbColor : enabledTrackColor
                : isEnabled ? disabledThumbColor : disabledTrackColor;
        // The chosen color is remembered as Color state while the group is still open.
        State state = DimensionUtil.rememberUpdatedColor(color, composer);
        composer.endReplaceableGroup();
        return state;
    }

    @Override
    public final State trackColor(boolean isActive, boolean isEnabled, Composer composer) {
        composer.startReplaceableGroup(-336161873);
        androidx.activity.t_2.n("BChMaQVrO28NbzkpHihJKQ==", "HxG8fxjI");
        // Same selection shape as thumbColor, over the pressed and hover fields: (true, true)
        // gives pressedThumbColor, (true, false) pressedTrackColor, (false, true) hoverThumbColor,
        // and (false, false) hoverTrackColor.
        long color = isActive ? isEnabled ? pressedThumbColor : pressedTrackColor
                : isEnabled ? hoverThumbColor : hoverTrackColor;
        State state = DimensionUtil.rememberUpdatedColor(color, composer);
        composer.endReplaceableGroup();
        return state;
    }

    @Override
    public final State tickColor(boolean isEnabled, Composer composer) {
        composer.startReplaceableGroup(530097640);
        androidx.activity.t_2.n("FCgHaAJtO0MabFxyKQ==", "awM2iCG1");
        // Only one flag is involved here, so the two active fields make up the whole choice.
        long color = isEnabled ? activeStartColor : activeEndColor;
        State state = DimensionUtil.rememberUpdatedColor(color, composer);
        composer.endReplaceableGroup();
        return state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class type = o.getClass();
            // An exact class match is required, so any other SliderColorsSource implementation
            // never equals this one, even when its colors match.
            if (SliderColors.class == type) {
                SliderColors other = (SliderColors) o;
                // Packed colors are compared through Color.equalsImpl, and the first mismatch
                // returns false without checking the rest.
                if (!Color.equalsImpl(activeStartColor, other.activeStartColor)) {
                    return false;
                }
                if (!Color.equalsImpl(activeEndColor, other.activeEndColor)) {
                    return false;
                }
                if (!Color.equalsImpl(enabledThumbColor, other.enabledThumbColor)) {
                    return false;
                }
                if (!Color.equalsImpl(enabledTrackColor, other.enabledTrackColor)) {
                    return false;
                }
                if (!Color.equalsImpl(disabledThumbColor, other.disabledThumbColor)) {
                    return false;
                }
                if (!Color.equalsImpl(disabledTrackColor, other.disabledTrackColor)) {
                    return false;
                }
                if (!Color.equalsImpl(pressedThumbColor, other.pressedThumbColor)) {
                    return false;
                }
                if (!Color.equalsImpl(pressedTrackColor, other.pressedTrackColor)) {
                    return false;
                }
                if (!Color.equalsImpl(hoverThumbColor, other.hoverThumbColor)) {
                    return false;
                }
                if (!Color.equalsImpl(hoverTrackColor, other.hoverTrackColor)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the first color's hash times 31. The running result and the multiplier 31
        // are then passed to a helper once for each of the eight middle colors, and the last
        // color's hash is added without a further multiply.
        int result = Long.hashCode(activeStartColor) * 31;
        result = com.google.android.gms.internal.ads.a_2.g(activeEndColor, result, 31);
        result = com.google.android.gms.internal.ads.a_2.g(enabledThumbColor, result, 31);
        result = com.google.android.gms.internal.ads.a_2.g(enabledTrackColor, result, 31);
        result = com.google.android.gms.internal.ads.a_2.g(disabledThumbColor, result, 31);
        result = com.google.android.gms.internal.ads.a_2.g(disabledTrackColor, result, 31);
        result = com.google.android.gms.internal.ads.a_2.g(pressedThumbColor, result, 31);
        result = com.google.android.gms.internal.ads.a_2.g(pressedTrackColor, result, 31);
        result = com.google.android.gms.internal.ads.a_2.g(hoverThumbColor, result, 31);
        return Long.hashCode(hoverTrackColor) + result;
    }
}
