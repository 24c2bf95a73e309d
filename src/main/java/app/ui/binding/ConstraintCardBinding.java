/*
 * Holds the views of a constraint-layout card: a layer, header and footer texts, a button row, a
 * frame and an extra text, all assigned once in the constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import viewbinding.ViewBindingHolder;

public final class ConstraintCardBinding implements ViewBindingHolder {

  public final ConstraintLayout rootLayout;

  public final Layer layer;

  public final AppCompatTextView headerText;

  public final LinearLayoutCompat buttonRow;

  public final AppCompatTextView footerText;

  public final FrameLayout frame;

  public final AppCompatTextView extraText;

  /**
   * Parameters follow the field order; headerText, footerText and extraText are all
   * AppCompatTextView, so a misordered call still compiles and binds the wrong text views.
   */
  public ConstraintCardBinding(
      ConstraintLayout rootLayout,
      Layer layer,
      AppCompatTextView headerText,
      LinearLayoutCompat buttonRow,
      AppCompatTextView footerText,
      FrameLayout frame,
      AppCompatTextView extraText) {
    this.rootLayout = rootLayout;
    this.layer = layer;
    this.headerText = headerText;
    this.buttonRow = buttonRow;
    this.footerText = footerText;
    this.frame = frame;
    this.extraText = extraText;
  }

}
