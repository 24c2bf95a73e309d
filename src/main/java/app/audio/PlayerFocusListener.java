/*
 * Receives audio focus events for AudioPlayerController. On focus gain it starts the player and
 * the elapsed-time handler the same way AudioPlayerController.start does after its focus check. A
 * pause event is forwarded to the controller's pause, which clears handler messages and records
 * state 4.
 */
package app.audio;

import android.media.MediaPlayer;
import android.os.Looper;

public final class PlayerFocusListener implements AudioFocusManager.FocusCallback {
    public final AudioPlayerController player;

    public PlayerFocusListener(AudioPlayerController player) {
        this.player = player;
    }

    @Override // app.audio.AudioFocusManager.FocusCallback
    public final void onFocusGain() {
        // In the error state (-1) a focus gain does nothing, so a failed player is never started
        // from here.
        if (PlayerState.isError()) {
            return;
        }
        MediaPlayer mediaPlayer = this.player.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        PlayerState.setState(3);
        PlayerHandlerThread handlerThread = this.player.handlerThread;
        ElapsedTimeHandler elapsedTimeHandler = handlerThread.handler;
        if (elapsedTimeHandler != null) {
            // Queued messages are cleared before 101 is sent so that only one 101 is pending; the
            // handler is recreated on the thread's looper if it is missing.
            elapsedTimeHandler.removeCallbacksAndMessages(null);
        }
        if (handlerThread.handler == null) {
            Looper looper = handlerThread.handlerThread.getLooper();
            handlerThread.handler = new ElapsedTimeHandler(handlerThread, looper);
        }
        ElapsedTimeHandler elapsedTimeHandler2 = handlerThread.handler;
        if (elapsedTimeHandler2 != null) {
            elapsedTimeHandler2.sendEmptyMessage(101);
        }
    }

    @Override // app.audio.AudioFocusManager.FocusCallback
    public final void pause() {
        this.player.pause();
    }
}
