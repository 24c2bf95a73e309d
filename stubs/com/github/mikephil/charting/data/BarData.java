// Stand-in for MPAndroidChart's BarData (com.github.mikephil.charting.data), which Maven Central doesn't
// serve: bar data sets with their bar width (in x units).
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    private float mBarWidth = 0.85f;

    public float getBarWidth() {
        return mBarWidth;
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }
}
