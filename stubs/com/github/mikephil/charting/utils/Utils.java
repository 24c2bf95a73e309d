// Stand-in for MPAndroidChart's Utils (com.github.mikephil.charting.utils), which Maven Central doesn't serve:
// the dp to pixel conversion, by the system's display density.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
