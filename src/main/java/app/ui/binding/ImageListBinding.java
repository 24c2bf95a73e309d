/*
 * Holds an image view, an app bar and a recycler view for a list screen, each stored once by the
 * constructor in a public final field with no null check.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ViewBindingHolder;
import alvinia.weightloss.loseweight.loseweightapp.view.CommonAppBar;

public final class ImageListBinding implements ViewBindingHolder {

  public final ImageView imageView;

  public final CommonAppBar appBar;

  public final RecyclerView recycler;

  public ImageListBinding(
      ImageView imageView,
      CommonAppBar appBar,
      RecyclerView recycler) {
    this.imageView = imageView;
    this.appBar = appBar;
    this.recycler = recycler;
  }

}
