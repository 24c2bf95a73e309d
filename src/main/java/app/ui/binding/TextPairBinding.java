/*
 * Holds a title, a detail text, a footer text and two plain views, each assigned once by the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;

import viewbinding.ViewBindingHolder;
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundConstraintLayout;

public final class TextPairBinding implements ViewBindingHolder {

  public final TextView titleText;

  public final View firstView;

  public final TextView detailText;

  public final View secondView;

  public final TextView footerText;

  /**
   * Four TextView parameters share a type, so a misordered call compiles silently.
   */
  public TextPairBinding(
      Layer topLayer,
      TextView titleText,
      TextView subtitleText,
      View firstView,
      View dotsView,
      TextView detailText,
      Layer bottomLayer,
      TextView footerText,
      DJRoundConstraintLayout dotsRound) {
    this.titleText = titleText;
    this.firstView = firstView;
    // secondView takes the dotsView argument, the fifth parameter, not a parameter of its own
    // name.
    this.secondView = dotsView;
    this.detailText = detailText;
    this.footerText = footerText;
  }

}
