// Stand-in for MPAndroidChart's BarChartRenderer (com.github.mikephil.charting.renderer), which Maven Central
// doesn't serve. No renderer is rebuilt: it keeps its chart; the stand-in chart draws its bars itself.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected BarChart mChart;

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
    }
}
