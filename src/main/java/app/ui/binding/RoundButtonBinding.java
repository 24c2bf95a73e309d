/*
 * Holds a round constraint layout, a constraint-layout Layer helper and a round text view, each
 * stored once by the constructor with no null check.
 */
package app.ui.binding;

import androidx.constraintlayout.helper.widget.Layer;

import viewbinding.ViewBindingHolder;
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundConstraintLayout;
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundTextView;

public final class RoundButtonBinding implements ViewBindingHolder {

  public final DJRoundConstraintLayout roundLayout;

  /**
   * A Layer helper groups the views it references so they can be transformed together.
   */
  public final Layer layer;

  public final DJRoundTextView roundText;

  public RoundButtonBinding(
      DJRoundConstraintLayout roundLayout,
      Layer layer,
      DJRoundTextView roundText) {
    this.roundLayout = roundLayout;
    this.layer = layer;
    this.roundText = roundText;
  }

}
