/*
 * Holds an int start, end and step together with a GuideFormatter. All four are public final
 * fields assigned once in the constructor.
 */
package app.bmi.ui;

import androidx.activity.t_2;

public final class GuideSlot {
    public final int end;
    public final GuideFormatter formatter;
    public final int start;
    public final int step;

    public GuideSlot(int start, int end, int step, GuideFormatter formatter) {
        t_2.n("O3UISQFlbQ==", "t2XB2R4W");
        this.start = start;
        this.end = end;
        this.step = step;
        this.formatter = formatter;
    }
}
