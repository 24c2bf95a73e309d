// Stand-in for MPAndroidChart's ChartAnimator (com.github.mikephil.charting.animation), which Maven Central
// doesn't serve: the animation phases that an animator sets and the chart reads while drawing.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    protected float mPhaseY = 1f;
    protected float mPhaseX = 1f;

    public float getPhaseY() {
        return mPhaseY;
    }

    public void setPhaseY(float phase) {
        mPhaseY = Math.min(Math.max(phase, 0f), 1f);
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public void setPhaseX(float phase) {
        mPhaseX = Math.min(Math.max(phase, 0f), 1f);
    }
}
