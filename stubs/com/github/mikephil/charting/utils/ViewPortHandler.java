// Stand-in for MPAndroidChart's ViewPortHandler (com.github.mikephil.charting.utils), which Maven Central
// doesn't serve: the chart's content area and its touch matrix.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

public class ViewPortHandler {
    protected final Matrix mMatrixTouch = new Matrix();
    protected final RectF mContentRect = new RectF();

    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public void setChartDimens(float width, float height) {
        mContentRect.set(0f, 0f, width, height);
    }
}
