/*
 * Seven final view references for the common dialog, set once by the constructor. The two buttons
 * are Layers, each paired with its own label text (tvNeg, tvPos). getRoot exposes the rounded
 * constraint-layout root.
 */
package databinding;

import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundConstraintLayout;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Layer;
import viewbinding.ViewBindingHolder;

/**
 * Holds the views of R.layout.dialog_common, looked up by id.
 */
public final class DialogCommonBinding implements ViewBindingHolder {

  public final DJRoundConstraintLayout root;

  public final Layer btnNeg;

  public final Layer btnPos;

  public final TextView tvMessage;

  public final TextView tvNeg;

  public final TextView tvPos;

  public final TextView tvTitle;

  /**
   * Four TextView parameters and two Layers come in a fixed order, so swapping same-typed
   * arguments compiles but mislabels the dialog.
   */
  public DialogCommonBinding(DJRoundConstraintLayout root, Layer btnNeg, Layer btnPos, TextView tvMessage, TextView tvNeg, TextView tvPos, TextView tvTitle) {
    this.root = root;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.tvMessage = tvMessage;
    this.tvNeg = tvNeg;
    this.tvPos = tvPos;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root field; no copy is made.
   */
  public DJRoundConstraintLayout getRoot() {
    return root;
  }

}
