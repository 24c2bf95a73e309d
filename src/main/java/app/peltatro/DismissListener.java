/*
 * When an input dialog closes, shows a CommonDialog with yes and no labels if the user left text
 * in the EditText and the shared flag is still false.
 */
package app.peltatro;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import alvinia.weightloss.loseweight.loseweightapp.R;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Boolean[] $noObserve;
    public final EditText $input;
    public final Context $context;
    public final androidx.appcompat.app.AlertDialog $dialog;

    public DismissListener(Activity activity, EditText editText, androidx.appcompat.app.AlertDialog dialog, Boolean[] noObserve) {
        this.$noObserve = noObserve;
        this.$input = editText;
        this.$context = activity;
        this.$dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Context context = this.$context;
        // The flag is true after a button handler closed the dialog, so only other dismissals with
        // non-empty text reach the prompt; TextUtils.isEmpty also treats null text as empty.
        if (!this.$noObserve[0] && !TextUtils.isEmpty(this.$input.getText())) {
            // Both actions handed to CommonDialog act on the original dialog, not on the new one.
            new CommonDialog(context, Integer.valueOf(R.string.rate_text_menlose2), null, null, null, Integer.valueOf(R.string.yes), Integer.valueOf(R.string.no), new DismissAction(this.$dialog), new androidx.activity.c_2(this.$dialog, 1), true).show();
        }
    }
}
