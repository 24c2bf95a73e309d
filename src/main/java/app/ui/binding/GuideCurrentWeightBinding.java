/*
 * Holds five views of the current-weight guide page as final fields, each stored unchanged by the
 * constructor. This binding keeps no root view and has no getRoot, so it offers only these five.
 */
package app.ui.binding;

import alvinia.weightloss.loseweight.loseweightapp.view.RulerView;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import viewbinding.ViewBindingHolder;

/**
 * Holds the views of R.layout.fragment_guide_current_weight, looked up by id.
 */
public final class GuideCurrentWeightBinding implements ViewBindingHolder {

  public final ComposeView bottomContent;

  public final ComposeView content;

  public final RulerView rulerView;

  public final TextView tvUnit;

  public final TextView tvValue;

  /**
   * Nothing is checked here: a null argument stays null in its field.
   */
  public GuideCurrentWeightBinding(ComposeView bottomContent, ComposeView content, RulerView rulerView, TextView tvUnit, TextView tvValue) {
    this.bottomContent = bottomContent;
    this.content = content;
    this.rulerView = rulerView;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

}
