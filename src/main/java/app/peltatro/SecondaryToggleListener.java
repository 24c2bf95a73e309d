/*
 * Weight unit toggle handler that moves the height unit toggle to the same index, so both unit
 * groups stay matched in PeltaTroDialog.
 */
package app.peltatro;

import alvinia.weightloss.loseweight.loseweightapp.view.ButtonToggleGroup;

public final class SecondaryToggleListener implements ButtonToggleGroup.OnLabelChangedListener {
    public final PeltaTroDialog this$0;

    public SecondaryToggleListener(PeltaTroDialog peltaTroDialog) {
        this.this$0 = peltaTroDialog;
    }

    @Override
    public final void onLabelChanged(int index) {
        // The weight unit is applied first and the height unit last, after syncing the other
        // toggle; ToggleGroupListener uses the reverse order.
        PeltaTroDialog.onWeightUnitSelected(this.this$0, index);
        if (this.this$0.heightUnitToggle != null) {
            ButtonToggleGroup buttonToggleGroup = this.this$0.heightUnitToggle;
            if (buttonToggleGroup != null) {
                buttonToggleGroup.setSelected(index);
            }
        }
        PeltaTroDialog.onHeightUnitSelected(this.this$0, index);
    }
}
