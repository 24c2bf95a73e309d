/*
 * Holds an app bar and a profile view, assigned once by the constructor into public final fields
 * that are never null-checked.
 */
package app.ui.binding;

import viewbinding.ViewBindingHolder;
import alvinia.weightloss.loseweight.loseweightapp.view.CommonAppBar;
import alvinia.weightloss.loseweight.loseweightapp.view.MyProfileView;

public final class MyProfileBinding implements ViewBindingHolder {

  public final CommonAppBar appBar;

  public final MyProfileView profileView;

  public MyProfileBinding(
      CommonAppBar appBar,
      MyProfileView profileView) {
    this.appBar = appBar;
    this.profileView = profileView;
  }

}
