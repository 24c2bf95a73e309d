// Stand-in for MPAndroidChart's Transformer (com.github.mikephil.charting.utils), which Maven Central doesn't
// serve: it only names the view port an axis is drawn in (the stand-in chart maps values itself).
package com.github.mikephil.charting.utils;

public class Transformer {
    protected ViewPortHandler mViewPortHandler;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }
}
