// Stand-in for MPAndroidChart's ChartTouchListener (com.github.mikephil.charting.listener), which Maven
// Central doesn't serve: only the names of the gestures that OnChartGestureListener reports.
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {
    public enum ChartGesture { NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING }
}
