/*
 * Carries seven views of one screen as public final fields. The constructor sets them once, so
 * callers read the views directly instead of searching the layout again.
 */
package app.ui.binding;

import alvinia.weightloss.loseweight.loseweightapp.listview.MusicSelectRecyclerView;
import alvinia.weightloss.loseweight.loseweightapp.view.MusicSelectListEmptyView;
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundClipConstraintLayout;
import android.view.View;
import com.airbnb.lottie.LottieAnimationView;
import viewbinding.ViewBindingHolder;

/**
 * Holds the views of the music screen, looked up by id.
 */
public final class MusicActivityBinding implements ViewBindingHolder {

  public final DJRoundClipConstraintLayout clipLayout;

  public final View contentView;

  public final MusicSelectListEmptyView emptyView;

  public final LottieAnimationView loadingView;

  public final View panelView;

  public final MusicSelectRecyclerView recyclerView;

  public final View selectorView;

  /**
   * Stores each argument in its field exactly as given, with no checks. contentView, panelView and
   * selectorView are all plain View, so passing two of them in swapped order still compiles.
   */
  public MusicActivityBinding(DJRoundClipConstraintLayout clipLayout, View contentView, MusicSelectListEmptyView emptyView, LottieAnimationView loadingView, View panelView, MusicSelectRecyclerView recyclerView, View selectorView) {
    this.clipLayout = clipLayout;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.panelView = panelView;
    this.recyclerView = recyclerView;
    this.selectorView = selectorView;
  }

}
