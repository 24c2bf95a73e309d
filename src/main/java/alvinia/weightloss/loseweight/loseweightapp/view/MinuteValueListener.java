/*
 * Converts a reported duration in seconds to whole minutes, stores it on the calories helper and
 * recalculates.
 */
package alvinia.weightloss.loseweight.loseweightapp.view;

public final class MinuteValueListener implements ValueCallback<Integer> {
    public final CaloriesCalculateHelper state;

    public MinuteValueListener(CaloriesCalculateHelper state) {
        this.state = state;
    }

    @Override
    public final void onValueChanged(int index, Number seconds) {
        // Integer division drops partial minutes: 90 seconds gives 1 and 59 gives 0.
        int minute = seconds.intValue() / 60;
        this.state.setMinutes(minute);
        this.state.calculate();
    }
}
