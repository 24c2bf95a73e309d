/*
 * Handles height ruler changes for PeltaTroDialog: writes the value into heightValueView, either
 * as metric text or as two parts joined by ’, and records the text of the first user change in
 * lastHeightText.
 */
package app.peltatro;

import android.widget.TextView;

import androidx.datastore.preferences.protobuf.k1_2;

import alvinia.weightloss.loseweight.loseweightapp.view.RulerView;

public final class WeightRulerListener implements RulerView.OnValueChangeListener {
    public final PeltaTroDialog this$0;

    public WeightRulerListener(PeltaTroDialog peltaTroDialog) {
        this.this$0 = peltaTroDialog;
    }

    @Override
    public final void onValueChanged(float value, boolean fromUser) {
        // Updates that do not come from the user reset previousHeightValue to 0 and clear
        // weightUnset, the same flag SecondaryRulerListener clears.
        if (!fromUser) {
            this.this$0.previousHeightValue = 0.0f;
            this.this$0.weightUnset = false;
        }
        TextView textView = this.this$0.heightValueView;
        if (textView != null) {
            String text;
            if (this.this$0.heightMetric) {
                text = com.google.firebase.storage.t_2.f(value, 0);
            } else {
                // The pair's first part is printed as an int before ’ and its second part is
                // truncated to an int after it, followed by a fixed suffix; e.g. (5, 7.9) gives
                // 5’7 plus the suffix.
                kotlin.Pair<Integer, Double> feetAndInches = k1_2.F(value);
                text = ((Number) feetAndInches.getFirst()).intValue() + "’" + ((int) ((Number) feetAndInches.getSecond()).doubleValue()) + androidx.activity.t_2.n("qoDz4vWZ", "MYMobZWE");
            }
            textView.setText(text);
        }
        // Set only while lastHeightText is empty; a null heightValueView leaves it null, so a
        // later user change can fill it.
        if (fromUser && (this.this$0.lastHeightText == null || this.this$0.lastHeightText.length() == 0)) {
            PeltaTroDialog peltaTroDialog = this.this$0;
            CharSequence charSequence = null;
            if (textView != null) {
                charSequence = textView.getText();
            }
            peltaTroDialog.lastHeightText = charSequence;
        }
    }
}
