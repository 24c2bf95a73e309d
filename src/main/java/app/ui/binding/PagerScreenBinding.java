/*
 * Holds a pager screen's icon, frame, ViewPager2, label text and two ComposeView hosts, each set
 * once by the constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewpager2.widget.ViewPager2;
import viewbinding.ViewBindingHolder;

public final class PagerScreenBinding implements ViewBindingHolder {

  public final AppCompatImageView iconImage;

  public final FrameLayout frame;

  public final ViewPager2 pager;

  public final AppCompatTextView labelText;

  public final ComposeView composeTop;

  public final ComposeView composeBottom;

  /**
   * The two ComposeView parameters come third and fourth, top before bottom; they share a type, so
   * swapping them compiles, and pager is passed last though declared third.
   */
  public PagerScreenBinding(
      AppCompatImageView iconImage,
      FrameLayout frame,
      ComposeView composeTop,
      ComposeView composeBottom,
      AppCompatTextView labelText,
      ViewPager2 pager) {
    this.iconImage = iconImage;
    this.frame = frame;
    this.pager = pager;
    this.labelText = labelText;
    this.composeTop = composeTop;
    this.composeBottom = composeBottom;
  }

}
