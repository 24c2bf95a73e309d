/*
 * Exposes one ComposeView through a public final field, set once by the constructor.
 */
package app.ui.binding;

import androidx.compose.ui.platform.ComposeView;
import viewbinding.ViewBindingHolder;

public final class SingleComposeBinding implements ViewBindingHolder {

  public final ComposeView composeView;

  public SingleComposeBinding(ComposeView composeView) {
    this.composeView = composeView;
  }

}
