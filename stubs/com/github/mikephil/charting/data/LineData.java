// Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting.data), which Maven Central doesn't
// serve: the line data sets of a line chart.
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
}
