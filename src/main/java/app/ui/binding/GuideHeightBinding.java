/*
 * Holds eight views of the height guide page as final fields, each stored unchanged by the
 * constructor. Like the current-weight binding, it keeps no root view and has no getRoot.
 */
package app.ui.binding;

import alvinia.weightloss.loseweight.loseweightapp.view.RulerView;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import viewbinding.ViewBindingHolder;

/**
 * Holds the views of R.layout.fragment_guide_height, looked up by id.
 */
public final class GuideHeightBinding implements ViewBindingHolder {

  public final View bottomBg;

  public final ComposeView content;

  public final View maskBottom;

  public final View maskTop;

  public final RulerView rulerView;

  public final View topBg;

  public final TextView tvUnit;

  /**
   * Typed as AppCompatTextView, while tvUnit is a plain TextView.
   */
  public final AppCompatTextView tvValue;

  /**
   * Arguments come in field order and are stored without a null check.
   */
  public GuideHeightBinding(View bottomBg, ComposeView content, View maskBottom, View maskTop, RulerView rulerView, View topBg, TextView tvUnit, AppCompatTextView tvValue) {
    this.bottomBg = bottomBg;
    this.content = content;
    this.maskBottom = maskBottom;
    this.maskTop = maskTop;
    this.rulerView = rulerView;
    this.topBg = topBg;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

}
