/*
 * Gives typed access to the logout dialog's views, which the constructor stores as given. Its root
 * is a DJRoundConstraintLayout, which getRoot returns under that type. A second field, overlay,
 * has the same type but is a separate field.
 */
package app.ui.binding;

import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundConstraintLayout;
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundTextView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import viewbinding.ViewBindingHolder;

/**
 * Holds the views of R.layout.layout_logout_dialog, looked up by id.
 */
public final class LogoutDialogBinding implements ViewBindingHolder {

  public final DJRoundConstraintLayout root;

  public final ImageView ivAccount;

  /**
   * A ConstraintLayout Layer, which acts on the views it references.
   */
  public final Layer layer;

  public final DJRoundConstraintLayout overlay;

  public final TextView tvAccount;

  /**
   * Both buttons, tvCancel and tvLogout, are DJRoundTextView, while tvSubTitle is an
   * AppCompatTextView.
   */
  public final DJRoundTextView tvCancel;

  public final DJRoundTextView tvLogout;

  public final AppCompatTextView tvSubTitle;

  /**
   * Arguments come in field order; the constructor does not check them for null or compare root
   * with overlay.
   */
  public LogoutDialogBinding(DJRoundConstraintLayout root, ImageView ivAccount, Layer layer, DJRoundConstraintLayout overlay, TextView tvAccount, DJRoundTextView tvCancel, DJRoundTextView tvLogout, AppCompatTextView tvSubTitle) {
    this.root = root;
    this.ivAccount = ivAccount;
    this.layer = layer;
    this.overlay = overlay;
    this.tvAccount = tvAccount;
    this.tvCancel = tvCancel;
    this.tvLogout = tvLogout;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * Returns the same root the constructor was given.
   */
  public DJRoundConstraintLayout getRoot() {
    return root;
  }

}
