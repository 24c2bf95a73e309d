/*
 * Five final view references for the guide's language screen, set once by the constructor and read
 * directly by screen code. Its ad card is a DJRoundClipFrameLayout, and the top of the screen is a
 * ComposeView, so the bar's content is supplied through Compose rather than by inflated views.
 */
package databinding;

import alvinia.weightloss.loseweight.loseweightapp.view.LanguageListView;
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundClipFrameLayout;
import android.widget.FrameLayout;
import androidx.compose.ui.platform.ComposeView;
import com.airbnb.lottie.LottieAnimationView;
import viewbinding.ViewBindingHolder;

/**
 * Holds the views of R.layout.activity_guide_language, looked up by id.
 */
public final class ActivityGuideLanguageBinding implements ViewBindingHolder {

  public final DJRoundClipFrameLayout adCard;

  public final FrameLayout adLayout;

  public final LottieAnimationView adLoadingView;

  public final ComposeView appBar;

  public final LanguageListView languageListView;

  /**
   * Stores each argument unchanged, with no checks. The three ad views and the list are separate
   * parameters, so a caller can build the binding from views found anywhere.
   */
  public ActivityGuideLanguageBinding(DJRoundClipFrameLayout adCard, FrameLayout adLayout, LottieAnimationView adLoadingView, ComposeView appBar, LanguageListView languageListView) {
    this.adCard = adCard;
    this.adLayout = adLayout;
    this.adLoadingView = adLoadingView;
    this.appBar = appBar;
    this.languageListView = languageListView;
  }

}
