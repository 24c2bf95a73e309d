/*
 * Holds an app bar and a settings container view, each stored once by the constructor as a public
 * final field.
 */
package app.ui.binding;

import com.cytevex.widget.setting.view.ContainerView;

import viewbinding.ViewBindingHolder;
import alvinia.weightloss.loseweight.loseweightapp.view.CommonAppBar;

public final class SettingBinding implements ViewBindingHolder {

  public final CommonAppBar appBar;

  public final ContainerView containerView;

  public SettingBinding(
      CommonAppBar appBar,
      ContainerView containerView) {
    this.appBar = appBar;
    this.containerView = containerView;
  }

}
