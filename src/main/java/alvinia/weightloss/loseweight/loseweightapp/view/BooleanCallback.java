/*
 * Callback contract through which a listener is told about a single on/off state change.
 */
package alvinia.weightloss.loseweight.loseweightapp.view;

public interface BooleanCallback {
    void onStateChanged(boolean state);
}
