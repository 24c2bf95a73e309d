/*
 * Static helpers used by slider composables. They build a column measure policy and then open a
 * replaceable group, create and remember a default SliderState, and invoke column content and then
 * open a group. There are also two string builders and a cast check that accepts only null.
 */
package app.slider;

import androidx.compose.ui.Alignment;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.ranges.RangesKt;

public final class SliderUtils {
    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int key, String encoded, String encodingKey) {
        // The policy is computed before the group opens, so it belongs to the caller's group. The
        // caller has to close the group opened below.
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 0);
        composer.startReplaceableGroup(key);
        androidx.activity.t_2.n(encoded, encodingKey);
        return policy;
    }

    public static SliderState rememberSliderState(ComposerImpl composer) {
        // Default values: 0, no steps, no finished callback, and the range 0f..1f.
        SliderState state = new SliderState(0.0f, 0, null, RangesKt.rangeTo(0.0f, 1.0f));
        // Writes the state into the composer's current remembered slot, so the caller decides at
        // which slot this runs.
        composer.updateRememberedValue(state);
        return state;
    }

    /**
     * Example: concat("a", 1, "-", 2, ")") returns "a1-2)".
     */
    public static String concat(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString();
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }

    public static void invokeContent(int changed, ComposableLambda content, ColumnScope scope, Composer composer, int key) {
        // The content composes first and the group opens afterwards; the changed flags are passed
        // through unaltered.
        content.invoke(scope, composer, changed);
        composer.startReplaceableGroup(key);
    }

    // Fails for every non-null value.
    public static void checkCast(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
