/*
 * MusicSettingsDialog progress listener that applies the chosen volume to MusicActivity's current
 * MediaPlayer, setting the same value on both channels. It does nothing when the service binder is
 * null, when the controller has no active player, or when its mediaPlayer is null.
 */
package app.async;

import android.media.MediaPlayer;
import app.audio.AudioPlayerController;
import app.peltatro.MusicSettingsDialog;
import app.player.MusicServiceBinder;
import alvinia.weightloss.loseweight.loseweightapp.activity.MusicActivity;

public final class VolumeListener implements MusicSettingsDialog.ProgressListener {
   public final MusicActivity activity;

   public VolumeListener(MusicActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onProgressSelected(float volume) {
      MusicServiceBinder binder = this.activity.serviceBinder;
      if (binder != null) {
         AudioPlayerController controller = binder.controller;
         if (controller.hasActivePlayer()) {
            MediaPlayer player = controller.mediaPlayer;
            if (player != null) {
               player.setVolume(volume, volume);
            }
         }
      }

   }
}
