// Stand-in for MPAndroidChart's BarEntry (com.github.mikephil.charting.data), which Maven Central doesn't
// serve: a bar, plain or stacked from several values (its y is their sum).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private float[] mYVals;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float[] vals, Object data) {
        super(x, sum(vals), data);
        mYVals = vals;
    }

    public float[] getYVals() {
        return mYVals;
    }

    public boolean isStacked() {
        return mYVals != null;
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        if (vals != null) {
            for (float v : vals) {
                sum += v;
            }
        }
        return sum;
    }
}
