/*
 * Holds an app bar and a recycler view, assigned once in the constructor and exposed as public
 * final fields with no null checks.
 */
package app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ViewBindingHolder;
import alvinia.weightloss.loseweight.loseweightapp.view.CommonAppBar;

public final class AppBarListBinding implements ViewBindingHolder {

  public final CommonAppBar appBar;

  public final RecyclerView recyclerView;

  public AppBarListBinding(
      CommonAppBar appBar,
      RecyclerView recyclerView) {
    this.appBar = appBar;
    this.recyclerView = recyclerView;
  }

}
