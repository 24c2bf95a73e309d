/*
 * Axis label formatter that shows chart values as whole numbers.
 */
package alvinia.weightloss.loseweight.loseweightapp.view;

public final class IntegerAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    @Override
    public final String getFormattedValue(float value) {
        try {
            // Adding 0.5 and truncating rounds positive values: 2.5 gives 3. Negative values move
            // toward zero: -2.7 gives -2.
            return String.valueOf((int)(value + 0.5));
        } catch (Exception unused) {
            return "";
        }
    }
}
