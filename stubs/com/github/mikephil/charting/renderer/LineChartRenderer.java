// Stand-in for MPAndroidChart's LineChartRenderer (com.github.mikephil.charting.renderer), which Maven Central
// doesn't serve. No renderer is rebuilt: it keeps its chart; the stand-in chart draws its lines itself.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected LineChart mChart;

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
    }
}
