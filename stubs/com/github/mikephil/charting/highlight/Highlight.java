// Stand-in for MPAndroidChart's Highlight (com.github.mikephil.charting.highlight), which Maven Central
// doesn't serve: which entry (by x value and data set) is highlighted.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float mX;
    private final int mDataSetIndex;
    private final int mStackIndex;

    public Highlight(float x, int dataSetIndex, int stackIndex) {
        mX = x;
        mDataSetIndex = dataSetIndex;
        mStackIndex = stackIndex;
    }

    public float getX() {
        return mX;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    public int getStackIndex() {
        return mStackIndex;
    }
}
