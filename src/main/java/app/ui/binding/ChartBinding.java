/*
 * Holds a bar chart and the text views on its left and right, set once by the constructor.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;

import viewbinding.ViewBindingHolder;
import alvinia.weightloss.loseweight.loseweightapp.view.CustomBarChart;

public final class ChartBinding implements ViewBindingHolder {

  public final CustomBarChart chart;

  public final AppCompatTextView leftText;

  public final AppCompatTextView rightText;

  /**
   * leftText and rightText share a type, so passing them in swapped order compiles but crosses the
   * labels.
   */
  public ChartBinding(
      CustomBarChart chart,
      AppCompatTextView leftText,
      AppCompatTextView rightText) {
    this.chart = chart;
    this.leftText = leftText;
    this.rightText = rightText;
  }

}
