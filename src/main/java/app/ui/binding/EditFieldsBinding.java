/*
 * Holds the root duration input view, its inner layout and two edit fields, each stored once by
 * the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ViewBindingHolder;
import alvinia.weightloss.loseweight.loseweightapp.view.DurationInputView;

public final class EditFieldsBinding implements ViewBindingHolder {

  /**
   * The constructor requires a DurationInputView, but this field is typed View, so callers must
   * cast to reach that class's methods.
   */
  public final View rootView;

  public final ConstraintLayout layout;

  public final AppCompatEditText firstEdit;

  public final AppCompatEditText secondEdit;

  public EditFieldsBinding(
      DurationInputView rootView,
      ConstraintLayout layout,
      AppCompatEditText firstEdit,
      AppCompatEditText secondEdit) {
    this.rootView = rootView;
    this.layout = layout;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
  }

}
