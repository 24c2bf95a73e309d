/*
 * Binds the target weight guide layout: bind finds two ComposeViews, two ImageViews, a RulerView
 * and four TextViews under the root. It keeps them, with the root, in final fields. Every field is
 * required, so a layout that drops one of these views fails when bind runs rather than at first
 * use.
 */
package alvinia.weightloss.loseweight.loseweightapp.databinding;

import alvinia.weightloss.loseweight.loseweightapp.R;
import alvinia.weightloss.loseweight.loseweightapp.view.RulerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import viewbinding.ViewBindingHolder;

/**
 * Holds the views of R.layout.fragment_guide_target_weight, looked up by id.
 */
public final class FragmentGuideTargetWeightBinding implements ViewBindingHolder {

  public final ConstraintLayout root;

  /**
   * Each of the two ComposeViews shows nothing until content is set on it; they are looked up by
   * separate ids.
   */
  public final ComposeView bottomContent;

  public final ComposeView content;

  public final ImageView ivLeft;

  public final ImageView ivRight;

  /**
   * findViewById's result is cast on assignment, so a view with this id that is not a RulerView
   * throws ClassCastException in bind.
   */
  public final RulerView rulerView;

  public final TextView tvCurrLeft;

  public final TextView tvCurrRight;

  public final TextView tvUnit;

  public final TextView tvValue;

  /**
   * Stores the views as given, with no null checks; only bind rejects missing views.
   */
  public FragmentGuideTargetWeightBinding(ConstraintLayout root, ComposeView bottomContent, ComposeView content, ImageView ivLeft, ImageView ivRight, RulerView rulerView, TextView tvCurrLeft, TextView tvCurrRight, TextView tvUnit, TextView tvValue) {
    this.root = root;
    this.bottomContent = bottomContent;
    this.content = content;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rulerView = rulerView;
    this.tvCurrLeft = tvCurrLeft;
    this.tvCurrRight = tvCurrRight;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The nine lookups run in field order, and the first missing view throws NullPointerException,
   * so the message names only that one. For example, with tvUnit missing, the seven views before
   * it are found and then the message ends in id/tvUnit.
   */
  public static FragmentGuideTargetWeightBinding bind(View rootView) {
    ComposeView bottomContent = rootView.findViewById(R.id.bottomContent);
    if (bottomContent == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bottomContent));
    }
    ComposeView content = rootView.findViewById(R.id.content);
    if (content == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.content));
    }
    ImageView ivLeft = rootView.findViewById(R.id.ivLeft);
    if (ivLeft == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivLeft));
    }
    ImageView ivRight = rootView.findViewById(R.id.ivRight);
    if (ivRight == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivRight));
    }
    RulerView rulerView = rootView.findViewById(R.id.rulerView);
    if (rulerView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rulerView));
    }
    TextView tvCurrLeft = rootView.findViewById(R.id.tvCurrLeft);
    if (tvCurrLeft == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvCurrLeft));
    }
    TextView tvCurrRight = rootView.findViewById(R.id.tvCurrRight);
    if (tvCurrRight == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvCurrRight));
    }
    TextView tvUnit = rootView.findViewById(R.id.tvUnit);
    if (tvUnit == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvUnit));
    }
    TextView tvValue = rootView.findViewById(R.id.tvValue);
    if (tvValue == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvValue));
    }
    // The cast throws ClassCastException when the root is not a ConstraintLayout, even after every
    // lookup has passed.
    return new FragmentGuideTargetWeightBinding((ConstraintLayout) rootView, bottomContent, content, ivLeft, ivRight, rulerView, tvCurrLeft, tvCurrRight, tvUnit, tvValue);
  }

}
