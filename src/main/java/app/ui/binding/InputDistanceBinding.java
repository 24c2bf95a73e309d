/*
 * Binds the distance input's views by id and hands them out as typed final fields. The inflate
 * method puts the layout into a parent and then binds that parent, so the parent itself becomes
 * the root. The bind method looks up each child view, fails on the first one absent, and finally
 * casts the root to WeightUnitInputView.
 */
package app.ui.binding;

import alvinia.weightloss.loseweight.loseweightapp.R;
import alvinia.weightloss.loseweight.loseweightapp.view.WeightUnitInputView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import viewbinding.ViewBindingHolder;

/**
 * Holds the views of R.layout.view_input_distance, looked up by id.
 */
public final class InputDistanceBinding implements ViewBindingHolder {

  public final WeightUnitInputView root;

  public final ConstraintLayout inputContainer;

  public final Layer unitButton;

  public final AppCompatTextView titleText;

  public final TextView unitText;

  public final AppCompatEditText valueInput;

  public InputDistanceBinding(WeightUnitInputView root, ConstraintLayout inputContainer, Layer unitButton, AppCompatTextView titleText, TextView unitText, AppCompatEditText valueInput) {
    this.root = root;
    this.inputContainer = inputContainer;
    this.unitButton = unitButton;
    this.titleText = titleText;
    this.unitText = unitText;
    this.valueInput = valueInput;
  }

  public WeightUnitInputView getRoot() {
    return root;
  }

  /** Inflates the layout into the parent view; the layout is always attached to it. */
  public static InputDistanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Rejects a null parent or a false attach flag with IllegalArgumentException before anything
    // is inflated, so this binding cannot be made as a detached view.
    if (parent == null || !attachToParent) {
      throw new IllegalArgumentException("view_input_distance is inflated into its parent view");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to it.
    inflater.inflate(R.layout.view_input_distance, parent);
    // Binds the parent rather than the inflated view, so the parent must be a WeightUnitInputView
    // or the cast in bind fails.
    return bind(parent);
  }

  /**
   * Looks up container, selectUnit, title, unit and value in that order. For example, a root
   * without the title id throws a NullPointerException naming that resource, and unit and value
   * are never looked up.
   */
  public static InputDistanceBinding bind(View rootView) {
    // Field names differ from the ids: inputContainer comes from container, unitButton from
    // selectUnit, titleText from title, unitText from unit and valueInput from value.
    ConstraintLayout inputContainer = rootView.findViewById(R.id.container);
    if (inputContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.container));
    }
    Layer unitButton = rootView.findViewById(R.id.selectUnit);
    if (unitButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.selectUnit));
    }
    AppCompatTextView titleText = rootView.findViewById(R.id.title);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
    }
    TextView unitText = rootView.findViewById(R.id.unit);
    if (unitText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.unit));
    }
    AppCompatEditText valueInput = rootView.findViewById(R.id.value);
    if (valueInput == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.value));
    }
    // The root is cast only after every lookup has succeeded; a root of another type throws
    // ClassCastException at this point.
    return new InputDistanceBinding((WeightUnitInputView) rootView, inputContainer, unitButton, titleText, unitText, valueInput);
  }

}
