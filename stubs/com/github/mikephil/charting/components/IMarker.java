// Stand-in for MPAndroidChart's IMarker (com.github.mikephil.charting.components), which Maven Central
// doesn't serve: a view shown at the highlighted entry.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface IMarker {
    /** Fills the marker with the entry's content. */
    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker with its bottom centre at (posX, posY). */
    void draw(Canvas canvas, float posX, float posY);
}
