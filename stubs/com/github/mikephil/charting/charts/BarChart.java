// Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting.charts), which Maven Central doesn't
// serve: a chart view whose touches go to its touch listener and that draws its bars as plain rectangles.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return mData;
    }

    @Override
    protected float getXPadding() {
        // Pads by half a bar always, while MPAndroidChart pads only after setFitBars(true).
        return mData == null ? 0.5f : mData.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        // Each entry is one plain rectangle, without the shadows, value labels or stack segments
        // MPAndroidChart can draw.
        float half = mData.getBarWidth() / 2f;
        for (BarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = xToPixel(e.getX() - half);
                float right = xToPixel(e.getX() + half);
                float top = yToPixel(Math.max(e.getY(), 0f));
                float bottom = yToPixel(Math.min(e.getY(), 0f));
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor());
                canvas.drawRect(left, top, right, bottom, mPaint);
                if (set.getBarBorderWidth() > 0f) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(set.getBarBorderWidth());
                    mPaint.setColor(set.getBarBorderColor());
                    canvas.drawRect(left, top, right, bottom, mPaint);
                }
            }
        }
    }
}
