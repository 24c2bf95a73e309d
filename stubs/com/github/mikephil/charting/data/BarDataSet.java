// Stand-in for MPAndroidChart's BarDataSet (com.github.mikephil.charting.data), which Maven Central doesn't
// serve: bars with their border style.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    private float mBarBorderWidth = 0f;
    private int mBarBorderColor = Color.BLACK;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    public float getBarBorderWidth() {
        return mBarBorderWidth;
    }

    public void setBarBorderWidth(float width) {
        mBarBorderWidth = width;
    }

    public int getBarBorderColor() {
        return mBarBorderColor;
    }

    public void setBarBorderColor(int color) {
        mBarBorderColor = color;
    }
}
