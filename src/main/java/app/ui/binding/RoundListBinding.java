/*
 * Holds a round constraint layout, a Layer helper, a switch and a recycler view, set once by the
 * constructor.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ViewBindingHolder;
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundConstraintLayout;

public final class RoundListBinding implements ViewBindingHolder {

  public final DJRoundConstraintLayout roundLayout;

  public final Layer layer;

  public final RecyclerView recycler;

  public final SwitchCompat switchView;

  /**
   * The switch comes before the recycler here, the reverse of the field order; each parameter has
   * a distinct type, so a reordered call fails to compile.
   */
  public RoundListBinding(
      DJRoundConstraintLayout roundLayout,
      Layer layer,
      SwitchCompat switchView,
      RecyclerView recycler,
      TextView noViewBtnText) {
    this.roundLayout = roundLayout;
    this.layer = layer;
    this.switchView = switchView;
    this.recycler = recycler;
  }

}
