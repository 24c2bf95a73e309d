/*
 * Holds a reminder picker and two ComposeView fields, top and bottom, each assigned once by the
 * constructor.
 */
package app.ui.binding;

import androidx.compose.ui.platform.ComposeView;

import viewbinding.ViewBindingHolder;
import alvinia.weightloss.loseweight.loseweightapp.view.FirstReminderPicker;

public final class GuideReminderBinding implements ViewBindingHolder {

  public final FirstReminderPicker reminderPicker;

  public final ComposeView topCompose;

  public final ComposeView bottomCompose;

  /**
   * topCompose and bottomCompose share a type, so passing them swapped compiles silently.
   */
  public GuideReminderBinding(
      ComposeView topCompose,
      FirstReminderPicker reminderPicker,
      ComposeView bottomCompose) {
    this.topCompose = topCompose;
    this.reminderPicker = reminderPicker;
    this.bottomCompose = bottomCompose;
  }

}
