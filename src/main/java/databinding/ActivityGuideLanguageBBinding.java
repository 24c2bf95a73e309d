/*
 * Five final view references for the guide's language screen, set once by the constructor and read
 * directly by whatever holds the binding. It has no behaviour of its own. Unlike the other
 * guide-language binding it carries a plain CardView for the ad and a goView text instead of an
 * app bar.
 */
package databinding;

import alvinia.weightloss.loseweight.loseweightapp.view.LanguageListView;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.airbnb.lottie.LottieAnimationView;
import viewbinding.ViewBindingHolder;

/**
 * Holds the views of R.layout.activity_guide_language_b, looked up by id.
 */
public final class ActivityGuideLanguageBBinding implements ViewBindingHolder {

  public final CardView adCard;

  public final FrameLayout adLayout;

  public final LottieAnimationView adLoadingView;

  public final TextView goView;

  public final LanguageListView languageListView;

  /**
   * Stores each argument as given, with no null checks, so a null passed here surfaces only when
   * the field is first used.
   */
  public ActivityGuideLanguageBBinding(CardView adCard, FrameLayout adLayout, LottieAnimationView adLoadingView, TextView goView, LanguageListView languageListView) {
    this.adCard = adCard;
    this.adLayout = adLayout;
    this.adLoadingView = adLoadingView;
    this.goView = goView;
    this.languageListView = languageListView;
  }

}
