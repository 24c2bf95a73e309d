/*
 * Pairs a flame view with a text view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import viewbinding.ViewBindingHolder;
import alvinia.weightloss.loseweight.loseweightapp.view.FlameView;

public final class FlameBinding implements ViewBindingHolder {

  /**
   * Typed View although the constructor takes a FlameView, so a cast is needed to reach that
   * class's own methods.
   */
  public final View flameView;

  public final AppCompatTextView textView;

  public FlameBinding(FlameView flameView, AppCompatTextView textView) {
    this.flameView = flameView;
    this.textView = textView;
  }

}
