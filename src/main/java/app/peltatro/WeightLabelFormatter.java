/*
 * Builds ruler scale labels for PeltaTroDialog: the whole value when heightMetric is set,
 * otherwise the value divided by 12.
 */
package app.peltatro;

import alvinia.weightloss.loseweight.loseweightapp.view.RulerView;

public final class WeightLabelFormatter implements RulerView.ScaleValueFormatter {
    public final PeltaTroDialog this$0;

    public WeightLabelFormatter(PeltaTroDialog peltaTroDialog) {
        this.this$0 = peltaTroDialog;
    }

    @Override
    public final String format(float value) {
        if (this.this$0.heightMetric) {
            return String.valueOf((int) value);
        }
        // Integer division drops the remainder, e.g. 70 gives 5.
        return String.valueOf(((int) value) / 12);
    }
}
