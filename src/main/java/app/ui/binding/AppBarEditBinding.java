/*
 * Groups the views of an app-bar screen with an edit field and hint text, each set once by the
 * constructor and kept in a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import viewbinding.ViewBindingHolder;
import alvinia.weightloss.loseweight.loseweightapp.view.CommonAppBar;

public final class AppBarEditBinding implements ViewBindingHolder {

  public final CommonAppBar appBar;

  public final View bottomView;

  public final AppCompatEditText editText;

  public final View dividerView;

  public final TextView hintText;

  /**
   * Takes bottomView last; since dividerView and bottomView are both View, passing them swapped
   * still compiles.
   */
  public AppBarEditBinding(
      CommonAppBar appBar,
      AppCompatEditText editText,
      View dividerView,
      TextView hintText,
      View bottomView) {
    this.appBar = appBar;
    this.bottomView = bottomView;
    this.editText = editText;
    this.dividerView = dividerView;
    this.hintText = hintText;
  }

}
