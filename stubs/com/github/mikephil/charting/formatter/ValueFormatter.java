// Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting.formatter), which Maven Central
// doesn't serve: turns an axis or entry value into its label.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.format(Locale.getDefault(), "%.1f", value);
    }
}
