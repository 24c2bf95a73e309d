/*
 * Keeps a text view, a seek bar and a switch as public final fields, each assigned once by the
 * constructor.
 */
package app.ui.binding;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import viewbinding.ViewBindingHolder;
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundClipConstraintLayout;

public final class SeekSwitchBinding implements ViewBindingHolder {

  public final TextView textView;

  public final SeekBar seekBar;

  public final SwitchCompat switchView;

  /**
   * The two layout parameters share a type, so callers must match their positions, first and
   * third, by hand.
   */
  public SeekSwitchBinding(
      DJRoundClipConstraintLayout oneSwitchLayout,
      TextView textView,
      DJRoundClipConstraintLayout twoSwitchLayout,
      SeekBar seekBar,
      SwitchCompat switchView) {
    this.textView = textView;
    this.seekBar = seekBar;
    this.switchView = switchView;
  }

}
