/*
 * Wraps one round linear layout in a public final field, assigned by the constructor without a
 * null check.
 */
package app.ui.binding;

import viewbinding.ViewBindingHolder;
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundLinearLayout;

public final class RoundLinearBinding implements ViewBindingHolder {

  public final DJRoundLinearLayout roundLayout;

  public RoundLinearBinding(DJRoundLinearLayout roundLayout) {
    this.roundLayout = roundLayout;
  }

}
