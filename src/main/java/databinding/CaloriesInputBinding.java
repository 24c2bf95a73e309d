/*
 * Eight final view references for the calories input view, set once by the constructor. getRoot
 * returns the root typed as CaloriesInputView, so callers reach that view's own methods without
 * casting. Two Layer helpers (layerHelp, selectMode) group views for the constraint layout,
 * alongside the edit field, title, help icon and up-down control.
 */
package databinding;

import alvinia.weightloss.loseweight.loseweightapp.view.CaloriesInputView;
import alvinia.weightloss.loseweight.loseweightapp.view.UpDownView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import viewbinding.ViewBindingHolder;

/**
 * Holds the views of R.layout.view_input_calories, looked up by id.
 */
public final class CaloriesInputBinding implements ViewBindingHolder {

  public final CaloriesInputView root;

  public final AppCompatEditText calories;

  public final ConstraintLayout container;

  public final AppCompatImageView help;

  /**
   * A constraint-layout Layer, which groups other views; it is separate from selectMode, which has
   * the same type.
   */
  public final Layer layerHelp;

  public final Layer selectMode;

  public final AppCompatTextView title;

  public final UpDownView updown;

  /**
   * Stores every argument unchanged. layerHelp and selectMode are both Layer, so their order must
   * match the parameter list.
   */
  public CaloriesInputBinding(CaloriesInputView root, AppCompatEditText calories, ConstraintLayout container, AppCompatImageView help, Layer layerHelp, Layer selectMode, AppCompatTextView title, UpDownView updown) {
    this.root = root;
    this.calories = calories;
    this.container = container;
    this.help = help;
    this.layerHelp = layerHelp;
    this.selectMode = selectMode;
    this.title = title;
    this.updown = updown;
  }

  /**
   * Returns the same object as the public root field.
   */
  public CaloriesInputView getRoot() {
    return root;
  }

}
