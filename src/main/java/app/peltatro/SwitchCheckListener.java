/*
 * Recomputes the apply or done label of MusicSettingsDialog whenever its switch changes; the
 * checked state is read again from the binding, not from this callback's argument.
 */
package app.peltatro;

import android.widget.CompoundButton;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MusicSettingsDialog this$0;

    public SwitchCheckListener(MusicSettingsDialog musicSettingsDialog) {
        this.this$0 = musicSettingsDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MusicSettingsDialog.updateApplyButton(this.this$0);
    }
}
