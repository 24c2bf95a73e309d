/*
 * Holds an int start and end together with a GuideFormatter. All three are public final fields set
 * once by the constructor.
 */
package app.bmi.ui;

import androidx.activity.t_2;

public final class GuideRange {
    public final int end;
    public final GuideFormatter formatter;
    public final int start;

    public GuideRange(int start, int end, GuideFormatter formatter) {
        t_2.n("O3UISQFlbQ==", "XiMriFYB");
        this.start = start;
        this.end = end;
        this.formatter = formatter;
    }
}
