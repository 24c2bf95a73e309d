/*
 * Holds a card's constraint layout, recycler view, text view and image view, set once by the
 * constructor.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import viewbinding.ViewBindingHolder;

public final class ListCardBinding implements ViewBindingHolder {

  public final ConstraintLayout layout;

  public final RecyclerView recycler;

  public final AppCompatTextView textView;

  public final AppCompatImageView imageView;

  /**
   * layout comes last here though declared first; with four distinct types, a misordered call
   * fails to compile.
   */
  public ListCardBinding(
      RecyclerView recycler,
      AppCompatTextView textView,
      AppCompatImageView imageView,
      ConstraintLayout layout) {
    this.recycler = recycler;
    this.textView = textView;
    this.imageView = imageView;
    this.layout = layout;
  }

}
