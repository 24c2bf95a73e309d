/*
 * Holds seven views of the main "me" page as public final fields, stored unchanged by the
 * constructor. This binding keeps no root view and has no getRoot, so it gives callers only these
 * views, among them a NestedScrollView, a weight chart view and a ContainerView.
 */
package app.ui.binding;

import alvinia.weightloss.loseweight.loseweightapp.view.MeWeightChartView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.cytevex.widget.setting.view.ContainerView;
import viewbinding.ViewBindingHolder;

/**
 * Holds the views of R.layout.fragment_main_me, looked up by id.
 */
public final class MainMeBinding implements ViewBindingHolder {

  public final AppCompatTextView appVersion;

  public final ContainerView containerView;

  public final AppCompatTextView goPremium;

  /**
   * A ConstraintLayout Layer, which acts on the views it references.
   */
  public final Layer layerGoPremium;

  public final NestedScrollView nsv;

  public final ConstraintLayout topContent;

  public final MeWeightChartView weightChartView;

  /**
   * Arguments come in field order and are stored without any lookup or null check.
   */
  public MainMeBinding(AppCompatTextView appVersion, ContainerView containerView, AppCompatTextView goPremium, Layer layerGoPremium, NestedScrollView nsv, ConstraintLayout topContent, MeWeightChartView weightChartView) {
    this.appVersion = appVersion;
    this.containerView = containerView;
    this.goPremium = goPremium;
    this.layerGoPremium = layerGoPremium;
    this.nsv = nsv;
    this.topContent = topContent;
    this.weightChartView = weightChartView;
  }

}
