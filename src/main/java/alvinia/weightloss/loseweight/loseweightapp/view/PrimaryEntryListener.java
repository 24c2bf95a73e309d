/*
 * Stores a changed speed choice on the calories helper as a value and index pair, then
 * recalculates.
 */
package alvinia.weightloss.loseweight.loseweightapp.view;

public final class PrimaryEntryListener implements ValueCallback<Double> {
    public final CaloriesCalculateHelper state;

    public PrimaryEntryListener(CaloriesCalculateHelper state) {
        this.state = state;
    }

    @Override
    public final void onValueChanged(int index, Number m) {
        double value = m.doubleValue();
        // The pair holds the value first and the index second.
        kotlin.Pair pair = new kotlin.Pair<>(value, index);
        this.state.setSpeedEntry(pair);
        this.state.calculate();
    }
}
