/*
 * Handles weight ruler changes for PeltaTroDialog: it writes text built from the value into
 * weightValueView and records the text of the first user change in lastWeightText.
 */
package app.peltatro;

import android.widget.TextView;

import alvinia.weightloss.loseweight.loseweightapp.view.RulerView;

public final class SecondaryRulerListener implements RulerView.OnValueChangeListener {
    public final PeltaTroDialog this$0;

    public SecondaryRulerListener(PeltaTroDialog peltaTroDialog) {
        this.this$0 = peltaTroDialog;
    }

    @Override
    public final void onValueChanged(float value, boolean fromUser) {
        // Updates that do not come from the user reset previousWeightValue to 0 and clear
        // weightUnset.
        if (!fromUser) {
            this.this$0.previousWeightValue = 0.0f;
            this.this$0.weightUnset = false;
        }
        TextView textView = this.this$0.weightValueView;
        if (textView != null) {
            textView.setText(com.google.firebase.storage.t_2.f(value, 1));
        }
        // Records only the first user change; once lastWeightText is non-empty later drags keep
        // it. If weightValueView is null it stays null, so the next user change tries again.
        if (fromUser && (this.this$0.lastWeightText == null || this.this$0.lastWeightText.length() == 0)) {
            PeltaTroDialog peltaTroDialog = this.this$0;
            CharSequence charSequence = null;
            if (textView != null) {
                charSequence = textView.getText();
            }
            peltaTroDialog.lastWeightText = charSequence;
        }
    }
}
