/*
 * Holds an int start and end together with a FocusAreaFeedback. All three are public final fields
 * fixed when the object is built.
 */
package app.bmi.ui;

import androidx.activity.t_2;

public final class GuideRangeAlt {
    public final int end;
    public final FocusAreaFeedback formatter;
    public final int start;

    public GuideRangeAlt(int start, int end, FocusAreaFeedback formatter) {
        t_2.n("JHURSQNlbQ==", "Wq85ky0y");
        this.start = start;
        this.end = end;
        this.formatter = formatter;
    }
}
