/*
 * Nine final view references for one row of the music list, set once by the constructor. getRoot
 * returns the rounded, clipping constraint layout that holds the row. A left panel and a right
 * panel, an icon panel with a Lottie play animation, and two text views for name and album make up
 * the rest.
 */
package databinding;

import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundClipConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import viewbinding.ViewBindingHolder;

/**
 * Holds the views of R.layout.music_list_item_normal_view, looked up by id.
 */
public final class MusicListItemNormalBinding implements ViewBindingHolder {

  /**
   * Comes first in the constructor, ahead of root, so the parameter order differs from a
   * root-first layout.
   */
  public final AppCompatTextView albumView;

  public final DJRoundClipConstraintLayout root;

  public final View dotView;

  public final FrameLayout iconPanel;

  public final View leftIconView;

  public final ConstraintLayout leftPanel;

  public final AppCompatTextView nameView;

  public final LottieAnimationView playIconView;

  public final ConstraintLayout rightPanel;

  /**
   * Pairs of parameters share a type: albumView and nameView, dotView and leftIconView, leftPanel
   * and rightPanel. Passing either pair in the wrong order still compiles.
   */
  public MusicListItemNormalBinding(AppCompatTextView albumView, DJRoundClipConstraintLayout root, View dotView, FrameLayout iconPanel, View leftIconView, ConstraintLayout leftPanel, AppCompatTextView nameView, LottieAnimationView playIconView, ConstraintLayout rightPanel) {
    this.albumView = albumView;
    this.root = root;
    this.dotView = dotView;
    this.iconPanel = iconPanel;
    this.leftIconView = leftIconView;
    this.leftPanel = leftPanel;
    this.nameView = nameView;
    this.playIconView = playIconView;
    this.rightPanel = rightPanel;
  }

  /**
   * Returns the root field as DJRoundClipConstraintLayout.
   */
  public DJRoundClipConstraintLayout getRoot() {
    return root;
  }

}
