/*
 * Opens the stack dialog of the given ShakeToStackListener on each click; a dialog that is already
 * showing is left as it is.
 */
package app.stack;

import android.view.View;

public final class ShowStackClickListener implements View.OnClickListener {
  public final ShakeToStackListener stackDialog;

  public ShowStackClickListener(ShakeToStackListener stackDialog) {
    this.stackDialog = stackDialog;
  }

  @Override
  public final void onClick(View v) {
    this.stackDialog.showStackDialog();
  }
}
