/*
 * Holds a tab layout and two frame layouts, left and right, set once by the constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import viewbinding.ViewBindingHolder;
import alvinia.weightloss.loseweight.loseweightapp.view.MainTabLayout;

public final class MainTabBinding implements ViewBindingHolder {

  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  public final MainTabLayout tabLayout;

  /**
   * leftFrame and rightFrame share a type, so swapped arguments still compile.
   */
  public MainTabBinding(
      FrameLayout leftFrame,
      FrameLayout rightFrame,
      MainTabLayout tabLayout) {
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.tabLayout = tabLayout;
  }

}
