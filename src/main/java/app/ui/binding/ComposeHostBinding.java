/*
 * Wraps one ComposeView in a public final field assigned by the constructor, with no null check.
 */
package app.ui.binding;

import androidx.compose.ui.platform.ComposeView;
import viewbinding.ViewBindingHolder;

public final class ComposeHostBinding implements ViewBindingHolder {

  public final ComposeView composeView;

  public ComposeHostBinding(ComposeView composeView) {
    this.composeView = composeView;
  }

}
