/*
 * Holds a guide screen's root, round progress bar, label and progress content view, each set once
 * by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.cytevex.widget.RoundProgressBar;

import viewbinding.ViewBindingHolder;
import alvinia.weightloss.loseweight.loseweightapp.guide.GuideProgressContentView;

public final class GuideProgressBinding implements ViewBindingHolder {

  public final View rootView;

  public final RoundProgressBar progressBar;

  public final TextView labelText;

  public final GuideProgressContentView progressContent;

  /**
   * Parameter order differs from field order: progressContent comes second here, so callers must
   * follow this list.
   */
  public GuideProgressBinding(
      View rootView,
      GuideProgressContentView progressContent,
      RoundProgressBar progressBar,
      TextView labelText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.labelText = labelText;
    this.progressContent = progressContent;
  }

}
