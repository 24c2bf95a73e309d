/*
 * Holds a frame plus two views for the downloading and download-failed states, each stored once by
 * the constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import viewbinding.ViewBindingHolder;
import alvinia.weightloss.loseweight.loseweightapp.view.MusicDownloadFailView;
import alvinia.weightloss.loseweight.loseweightapp.view.MusicDownloadingView;

public final class MusicDownloadBinding implements ViewBindingHolder {

  public final MusicDownloadFailView failView;

  public final FrameLayout frame;

  public final MusicDownloadingView downloadingView;

  /**
   * frame is first here but second among the fields; the distinct types make order mistakes a
   * compile error.
   */
  public MusicDownloadBinding(
      FrameLayout frame,
      MusicDownloadFailView failView,
      MusicDownloadingView downloadingView) {
    this.frame = frame;
    this.failView = failView;
    this.downloadingView = downloadingView;
  }

}
