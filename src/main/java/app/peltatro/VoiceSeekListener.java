/*
 * Seek-bar listener for MusicSettingsDialog that acts only when the user releases the thumb: it
 * reports progress / 100 to the optional ProgressListener and refreshes the apply label.
 */
package app.peltatro;

import android.widget.SeekBar;

public final class VoiceSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MusicSettingsDialog this$0;

    public VoiceSeekListener(MusicSettingsDialog musicSettingsDialog) {
        this.this$0 = musicSettingsDialog;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (this.this$0.listener != null) {
            MusicSettingsDialog.ProgressListener progressListener = this.this$0.listener;
            if (progressListener != null) {
                // Reads the value through the binding; e.g. 75 is reported as 0.75f.
                progressListener.onProgressSelected(this.this$0.binding.seekBar.getProgress() / 100.0f);
            }
        }
        MusicSettingsDialog.updateApplyButton(this.this$0);
    }
}
