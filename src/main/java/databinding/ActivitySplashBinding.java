/*
 * Five final view references for the splash screen, set once by the constructor: a ComposeView, a
 * Lottie loading animation and three plain views.
 */
package databinding;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import com.airbnb.lottie.LottieAnimationView;
import viewbinding.ViewBindingHolder;

/**
 * Holds the views of R.layout.activity_splash, looked up by id.
 */
public final class ActivitySplashBinding implements ViewBindingHolder {

  public final ComposeView composeView;

  public final LottieAnimationView loadingView;

  public final View subTitleView;

  public final View titleView;

  public final View topView;

  /**
   * Three parameters share the type View (subTitleView, titleView, topView), so a caller that
   * passes them out of order still compiles but binds the wrong views.
   */
  public ActivitySplashBinding(ComposeView composeView, LottieAnimationView loadingView, View subTitleView, View titleView, View topView) {
    this.composeView = composeView;
    this.loadingView = loadingView;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
    this.topView = topView;
  }

}
