/*
 * Nine final view references for the music player view, set once by the constructor. Two getters
 * give stopView and loopStyleChangedView a second name each. Both names return the same object, so
 * a change through either reaches the same button. The rest are play controls, the track texts, a
 * time label and a SeekBar.
 */
package databinding;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import viewbinding.ViewBindingHolder;

/**
 * Holds the views of R.layout.music_play_view, looked up by id.
 */
public final class MusicPlayBinding implements ViewBindingHolder {

  public final ImageView closeView;

  public final ImageView loopStyleChangedView;

  public final TextView nameView;

  public final ImageView nextView;

  public final ImageView previousView;

  public final SeekBar seekBar;

  public final ImageView stopView;

  public final TextView subTitleView;

  public final TextView timeView;

  /**
   * Six of the parameters are ImageViews, so an argument out of order compiles but wires a control
   * to the wrong button.
   */
  public MusicPlayBinding(ImageView closeView, ImageView loopStyleChangedView, TextView nameView, ImageView nextView, ImageView previousView, SeekBar seekBar, ImageView stopView, TextView subTitleView, TextView timeView) {
    this.closeView = closeView;
    this.loopStyleChangedView = loopStyleChangedView;
    this.nameView = nameView;
    this.nextView = nextView;
    this.previousView = previousView;
    this.seekBar = seekBar;
    this.stopView = stopView;
    this.subTitleView = subTitleView;
    this.timeView = timeView;
  }

  /** The play/pause button, as MusicPlayView names it. */
  public ImageView getPlayView() {
    // Returns the same view as the stopView field, not a separate one.
    return stopView;
  }

  /** The loop-mode button, as MusicPlayView names it. */
  public ImageView getLoopStyleView() {
    // Returns the same view as the loopStyleChangedView field.
    return loopStyleChangedView;
  }

}
