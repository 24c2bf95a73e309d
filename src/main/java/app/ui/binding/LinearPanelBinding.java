/*
 * Holds two text views, a frame and a linear layout, each assigned once by the constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import viewbinding.ViewBindingHolder;

public final class LinearPanelBinding implements ViewBindingHolder {

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public final FrameLayout frame;

  public final LinearLayout linearPanel;

  /**
   * firstText and secondText are both AppCompatTextView, so argument order alone decides which
   * field each lands in.
   */
  public LinearPanelBinding(
      AppCompatTextView firstText,
      AppCompatTextView secondText,
      FrameLayout frame,
      LinearLayout linearPanel) {
    this.firstText = firstText;
    this.secondText = secondText;
    this.frame = frame;
    this.linearPanel = linearPanel;
  }

}
