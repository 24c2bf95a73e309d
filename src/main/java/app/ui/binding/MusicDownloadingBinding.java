package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.process.view.ProgressLayout;
import viewbinding.ViewBindingHolder;

/**
 * Holds the views of R.layout.music_downloading_view, looked up by id.
 */
public final class MusicDownloadingBinding implements ViewBindingHolder {

  public final TextView dotView;

  public final TextView downloadCancelView;

  public final TextView downloadProgressTextView;

  public final ProgressLayout downloadProgressView;

  public final View musicIconView;

  public final TextView progresstView;

  /** The animated dots after the status text (the dot view), as LoadingDotsAnimator names it. */
  public final TextView loadingText;

  public MusicDownloadingBinding(TextView dotView, TextView downloadCancelView, TextView downloadProgressTextView, ProgressLayout downloadProgressView, View musicIconView, TextView progresstView) {
    this.dotView = dotView;
    this.downloadCancelView = downloadCancelView;
    this.downloadProgressTextView = downloadProgressTextView;
    this.downloadProgressView = downloadProgressView;
    this.musicIconView = musicIconView;
    this.progresstView = progresstView;
    this.loadingText = dotView;
  }

  /** The status text ("Loading" or "Downloading"), as MusicDownloadingView names it. */
  public TextView getStatusView() {
    return downloadProgressTextView;
  }

  /** The percentage text, as MusicDownloadingView names it. */
  public TextView getPercentView() {
    return progresstView;
  }

  /** The progress bar, as MusicDownloadingView names it. */
  public ProgressLayout getProgressLayout() {
    return downloadProgressView;
  }

}
