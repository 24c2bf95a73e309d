/*
 * Binds the activities list layout: bind looks up the app bar and the RecyclerView under the root
 * and keeps them, with the root, in final fields.
 */
package alvinia.weightloss.loseweight.loseweightapp.databinding;

import alvinia.weightloss.loseweight.loseweightapp.R;
import alvinia.weightloss.loseweight.loseweightapp.view.CommonAppBar;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import viewbinding.ViewBindingHolder;

/**
 * Holds the views of R.layout.activity_activities_list, looked up by id.
 */
public final class ActivityActivitiesListBinding implements ViewBindingHolder {

  public final ConstraintLayout root;

  public final CommonAppBar commonAppBar;

  public final RecyclerView workList;

  /**
   * Keeps the views as given, with no null checks; bind is the path that rejects missing views.
   */
  public ActivityActivitiesListBinding(ConstraintLayout root, CommonAppBar commonAppBar, RecyclerView workList) {
    this.root = root;
    this.commonAppBar = commonAppBar;
    this.workList = workList;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Checks the views in field order, so when both are missing the exception names commonAppBar.
   * Each message carries the full resource name from getResourceName.
   */
  public static ActivityActivitiesListBinding bind(View rootView) {
    CommonAppBar commonAppBar = rootView.findViewById(R.id.commonAppBar);
    if (commonAppBar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.commonAppBar));
    }
    RecyclerView workList = rootView.findViewById(R.id.workList);
    if (workList == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.workList));
    }
    // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
    return new ActivityActivitiesListBinding((ConstraintLayout) rootView, commonAppBar, workList);
  }

}
