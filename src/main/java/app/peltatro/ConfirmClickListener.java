/*
 * Click handler that sets a one-element flag array shared with other listeners, then dismisses the
 * dialog.
 */
package app.peltatro;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final Boolean[] $noObserve;
    public final androidx.appcompat.app.AlertDialog $dialog;

    public ConfirmClickListener(Boolean[] noObserve, androidx.appcompat.app.AlertDialog dialog) {
        this.$noObserve = noObserve;
        this.$dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The flag is set before dismiss so a dismiss listener holding the same array already sees
        // true when it runs.
        this.$noObserve[0] = true;
        this.$dialog.dismiss();
    }
}
