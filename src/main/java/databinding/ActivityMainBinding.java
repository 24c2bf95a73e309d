/*
 * Three final view references for the main screen, set once by the constructor: an ad container, a
 * content container and the tab bar.
 */
package databinding;

import alvinia.weightloss.loseweight.loseweightapp.view.MainTabLayout;
import android.widget.FrameLayout;
import viewbinding.ViewBindingHolder;

/**
 * Holds the views of R.layout.activity_main, looked up by id.
 */
public final class ActivityMainBinding implements ViewBindingHolder {

  public final FrameLayout adContainerView;

  public final FrameLayout container;

  public final MainTabLayout mainTabLayout;

  /**
   * The first two parameters share the type FrameLayout, so swapping them still compiles but puts
   * content into the ad slot.
   */
  public ActivityMainBinding(FrameLayout adContainerView, FrameLayout container, MainTabLayout mainTabLayout) {
    this.adContainerView = adContainerView;
    this.container = container;
    this.mainTabLayout = mainTabLayout;
  }

}
