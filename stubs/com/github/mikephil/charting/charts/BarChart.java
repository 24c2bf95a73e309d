// Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting.charts), which Maven Central doesn't
// serve: a chart view whose content area fills the view and whose touches go to its touch listener. It draws
// no bars of its own.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChart extends View {
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected View.OnTouchListener mChartTouchListener;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /** Sets the chart up; subclasses may replace the touch listener here. */
    protected void init() {
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mChartTouchListener != null ? mChartTouchListener.onTouch(this, event) : super.onTouchEvent(event);
    }
}
