/*
 * Holds a music selection screen's title, app bar, empty-list view and list, each set once by the
 * constructor.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;

import viewbinding.ViewBindingHolder;
import alvinia.weightloss.loseweight.loseweightapp.listview.MusicSelectRecyclerView;
import alvinia.weightloss.loseweight.loseweightapp.view.CommonAppBar;
import alvinia.weightloss.loseweight.loseweightapp.view.MusicSelectListEmptyView;

public final class MusicSelectBinding implements ViewBindingHolder {

  public final CommonAppBar appBar;

  public final MusicSelectListEmptyView emptyView;

  public final MusicSelectRecyclerView recycler;

  public final AppCompatTextView titleText;

  /**
   * titleText comes first here though declared last among the fields; every parameter has its own
   * type, so a misordered call won't compile.
   */
  public MusicSelectBinding(
      AppCompatTextView titleText,
      CommonAppBar appBar,
      MusicSelectListEmptyView emptyView,
      MusicSelectRecyclerView recycler) {
    this.titleText = titleText;
    this.appBar = appBar;
    this.emptyView = emptyView;
    this.recycler = recycler;
  }

}
