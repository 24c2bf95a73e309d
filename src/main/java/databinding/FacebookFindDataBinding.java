/*
 * Seven final view references for the page that offers finding data through Facebook, set once by
 * the constructor. getRoot returns the ConstraintLayout root. The remaining views are a positive
 * button, close and Facebook icons, a top frame and two tip texts.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import viewbinding.ViewBindingHolder;

/**
 * Holds the views of R.layout.activity_facebook_find_data, looked up by id.
 */
public final class FacebookFindDataBinding implements ViewBindingHolder {

  public final ConstraintLayout root;

  public final TextView btnPositive;

  public final ImageView ivClose;

  public final ImageView ivFacebook;

  public final FrameLayout topView;

  public final TextView tvFbNotSupport;

  public final TextView tvSafeTip;

  /**
   * Stores each view unchanged, with no checks. ivClose and ivFacebook share a type, as do the
   * three TextViews, so argument order matters.
   */
  public FacebookFindDataBinding(ConstraintLayout root, TextView btnPositive, ImageView ivClose, ImageView ivFacebook, FrameLayout topView, TextView tvFbNotSupport, TextView tvSafeTip) {
    this.root = root;
    this.btnPositive = btnPositive;
    this.ivClose = ivClose;
    this.ivFacebook = ivFacebook;
    this.topView = topView;
    this.tvFbNotSupport = tvFbNotSupport;
    this.tvSafeTip = tvSafeTip;
  }

  /**
   * Returns the root field, typed as ConstraintLayout.
   */
  public ConstraintLayout getRoot() {
    return root;
  }

}
