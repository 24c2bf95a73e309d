/*
 * Height unit toggle handler: applies the height unit, moves the weight unit toggle to the same
 * index, then applies the weight unit, so both groups end on one index.
 */
package app.peltatro;

import alvinia.weightloss.loseweight.loseweightapp.view.ButtonToggleGroup;

public final class ToggleGroupListener implements ButtonToggleGroup.OnLabelChangedListener {
    public final PeltaTroDialog this$0;

    public ToggleGroupListener(PeltaTroDialog peltaTroDialog) {
        this.this$0 = peltaTroDialog;
    }

    @Override
    public final void onLabelChanged(int index) {
        PeltaTroDialog.onHeightUnitSelected(this.this$0, index);
        // The weight toggle may be absent; both null checks only skip the sync, and the weight
        // unit is still applied.
        if (this.this$0.weightUnitToggle != null) {
            ButtonToggleGroup buttonToggleGroup = this.this$0.weightUnitToggle;
            if (buttonToggleGroup != null) {
                buttonToggleGroup.setSelected(index);
            }
        }
        PeltaTroDialog.onWeightUnitSelected(this.this$0, index);
    }
}
