// Stand-in for MPAndroidChart's DataRenderer (com.github.mikephil.charting.renderer), which Maven Central
// doesn't serve. No renderer is rebuilt: this keeps what a chart's data renderer is made with; the stand-in
// chart draws its data itself.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer {
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.mAnimator = animator;
        this.mViewPortHandler = viewPortHandler;
    }
}
