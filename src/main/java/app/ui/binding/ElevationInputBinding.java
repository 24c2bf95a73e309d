/*
 * Gives typed access to the elevation input's views, which the constructor stores as given,
 * without any lookup or null check. Its root is a WeightInputView, and getRoot returns it under
 * that type.
 */
package app.ui.binding;

import alvinia.weightloss.loseweight.loseweightapp.view.WeightInputView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import viewbinding.ViewBindingHolder;

/**
 * Holds the views of R.layout.view_input_elevation, looked up by id.
 */
public final class ElevationInputBinding implements ViewBindingHolder {

  public final WeightInputView root;

  public final ConstraintLayout container;

  /**
   * A ConstraintLayout Layer, which acts on the views it references rather than holding children.
   */
  public final Layer selectUnit;

  public final AppCompatTextView title;

  public final AppCompatTextView unit;

  public final AppCompatEditText value;

  /**
   * Arguments come in field order; a null argument stays null in its field.
   */
  public ElevationInputBinding(WeightInputView root, ConstraintLayout container, Layer selectUnit, AppCompatTextView title, AppCompatTextView unit, AppCompatEditText value) {
    this.root = root;
    this.container = container;
    this.selectUnit = selectUnit;
    this.title = title;
    this.unit = unit;
    this.value = value;
  }

  public WeightInputView getRoot() {
    return root;
  }

}
