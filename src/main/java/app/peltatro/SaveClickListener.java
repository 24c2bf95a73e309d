/*
 * Save handler for a text-input dialog: sets the shared flag, stores the typed text through
 * ListUtils.saveText, then closes the dialog.
 */
package app.peltatro;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.common.ListUtils;

public final class SaveClickListener implements View.OnClickListener {
    public final Boolean[] $noObserve;
    /**
     * The activity passed in; it serves as the Context for saving.
     */
    public final Context $this_showCommentDialog;
    public final EditText $input;
    public final androidx.appcompat.app.AlertDialog $dialog;

    public SaveClickListener(Activity activity, EditText editText, androidx.appcompat.app.AlertDialog dialog, Boolean[] noObserve) {
        this.$noObserve = noObserve;
        this.$this_showCommentDialog = activity;
        this.$input = editText;
        this.$dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The flag is set first so that a dismiss listener sharing the array treats the dismissal
        // below as deliberate.
        this.$noObserve[0] = true;
        ListUtils.saveText(this.$this_showCommentDialog, this.$input.getText().toString());
        this.$dialog.dismiss();
    }
}
