/*
 * Three final view references for the reminder screen, set once by the constructor: an add button,
 * the app bar and the reminder list.
 */
package databinding;

import alvinia.weightloss.loseweight.loseweightapp.view.CommonAppBar;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import viewbinding.ViewBindingHolder;

/**
 * Holds the views of R.layout.activity_reminder, looked up by id.
 */
public final class ActivityReminderBinding implements ViewBindingHolder {

  public final ImageView btnAdd;

  public final CommonAppBar commonAppBar;

  public final RecyclerView rvList;

  /**
   * Stores each view as given, with no null checks. Callers read the fields directly, since the
   * class offers no getters.
   */
  public ActivityReminderBinding(ImageView btnAdd, CommonAppBar commonAppBar, RecyclerView rvList) {
    this.btnAdd = btnAdd;
    this.commonAppBar = commonAppBar;
    this.rvList = rvList;
  }

}
