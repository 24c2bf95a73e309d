/*
 * Callback that reports a changed numeric value together with the index of its choice.
 */
package alvinia.weightloss.loseweight.loseweightapp.view;

public interface ValueCallback<T> {
    void onValueChanged(int index, Number value);
}
