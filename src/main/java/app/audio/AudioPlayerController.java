/*
 * Wraps one MediaPlayer behind the MediaController.MediaPlayerControl interface and keeps playback
 * state in the global PlayerState, so other code reads the state flow rather than this object. The
 * constructor wires the player's listeners, the audio focus manager and a background handler
 * thread, then creates and configures the player. start and pause both check hasActivePlayer,
 * which treats states -1, 0 and 1 as having no usable player. Both record the requested state in
 * previousState even when the player is not touched. Starting playback needs audio focus: without
 * it, start only requests focus, and playback begins when the focus callback
 * PlayerFocusListener.onFocusGain runs.
 */
package app.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.widget.MediaController;

import app.settings.AudioSettings;
import kotlin.Unit;
import alvinia.weightloss.loseweight.loseweightapp.BaseApplication;

public final class AudioPlayerController implements MediaController.MediaPlayerControl {
    /**
     * Cached audio session id, where 0 means none has been obtained yet; getAudioSessionId and the
     * constructor both test for 0.
     */
    public int audioSessionId;
    public final AudioFocusManager audioFocus;
    public int bufferPercent;
    public MediaPlayer.OnCompletionListener completionListener;
    public final Context context;
    public final ErrorListener errorHandler;
    public MediaPlayer.OnErrorListener errorListener;
    public final PlayerHandlerThread handlerThread;
    public MediaPlayer mediaPlayer;
    public Uri mediaUri;
    public boolean pausable;
    /**
     * Seek target kept while no active player exists; seekTo resets it to 0 whenever it can seek
     * directly.
     */
    public int seekPosition;
    public boolean seekBackwardable;
    public boolean seekForwardable;

    public AudioPlayerController(BaseApplication application) {
        androidx.activity.t_2.n("K28EdBB4dA==", "nxP6ReUg");
        Context context = application;
        this.context = context;
        PlayerHandlerThread playerHandlerThread = new PlayerHandlerThread();
        this.handlerThread = playerHandlerThread;
        AudioPlayerController self = this;
        PreparedListener preparedListener = new PreparedListener(self);
        CompletionListener onCompletionListener = new CompletionListener(self);
        InfoListener onInfoListener = new InfoListener(self);
        ErrorListener errorHandler = new ErrorListener(self);
        this.errorHandler = errorHandler;
        BufferingListener onBufferingUpdateListener = new BufferingListener(self);
        AudioFocusManager audioFocusManager = new AudioFocusManager(application);
        this.audioFocus = audioFocusManager;
        AudioFocusManager audioFocusManager2 = audioFocusManager;
        // Focus events are routed to PlayerFocusListener, whose onFocusGain starts the player and
        // whose pause calls this controller's pause.
        audioFocusManager2.callback = new PlayerFocusListener(this);
        // Resets the shared state before a new player is made, since PlayerState is static and may
        // still hold values from an earlier controller.
        PlayerState.setState(0);
        PlayerState.previousState = 0;
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.reset();
            player.release();
            this.mediaPlayer = null;
            PlayerState.setState(0);
            PlayerState.previousState = 0;
            audioFocusManager2.abandonFocus();
        }
        try {
            try {
                MediaPlayer newPlayer = new MediaPlayer();
                this.mediaPlayer = newPlayer;
                MediaPlayer player2 = newPlayer;
                if (this.audioSessionId != 0) {
                    player2.setAudioSessionId(this.audioSessionId);
                } else {
                    this.audioSessionId = player2.getAudioSessionId();
                }
                player2.setOnPreparedListener(preparedListener);
                player2.setOnCompletionListener(onCompletionListener);
                player2.setOnErrorListener(errorHandler);
                player2.setOnInfoListener(onInfoListener);
                player2.setOnBufferingUpdateListener(onBufferingUpdateListener);
                player2.setScreenOnWhilePlaying(true);
                // Volume comes from AudioSettings and is applied equally to the left and right
                // channels.
                float volume = AudioSettings.instance.getVolume();
                player2.setVolume(volume, volume);
            } catch (Exception e) {
                // Any failure while creating or configuring the player puts the shared state into
                // error (-1). The failure is reported through the same ErrorListener the player
                // uses, with what 1 (MediaPlayer.MEDIA_ERROR_UNKNOWN) and extra 0. mediaPlayer may
                // still be null here if the MediaPlayer constructor itself threw.
                PlayerState.setState(-1);
                PlayerState.previousState = -1;
                this.errorHandler.onError(this.mediaPlayer, 1, 0);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * True only when a player exists and the state is none of -1, 0 or 1; for example, state 3
     * after start or 4 after pause counts as active.
     */
    public final boolean hasActivePlayer() {
        MediaPlayer player = this.mediaPlayer;
        return player != null && PlayerState.state != -1 && PlayerState.state != 0 && PlayerState.state != 1;
    }

    @Override
    public final int getAudioSessionId() {
        // With no cached id, a throwaway MediaPlayer is created only to read a session id and is
        // then released; the id is cached so later calls skip this step.
        if (this.audioSessionId == 0) {
            MediaPlayer tempMp = new MediaPlayer();
            this.audioSessionId = tempMp.getAudioSessionId();
            tempMp.release();
        }
        return this.audioSessionId;
    }

    @Override
    public final int getBufferPercentage() {
        // Reports 0 when there is no player rather than a leftover percentage.
        return this.mediaPlayer != null ? this.bufferPercent : 0;
    }

    @Override
    public final int getCurrentPosition() {
        MediaPlayer mediaPlayer;
        if (hasActivePlayer() && (mediaPlayer = this.mediaPlayer) != null) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public final int getDuration() {
        MediaPlayer mediaPlayer;
        if (hasActivePlayer() && (mediaPlayer = this.mediaPlayer) != null) {
            return mediaPlayer.getDuration();
        }
        // Returns -1 as an unknown duration while no player is active, whereas getCurrentPosition
        // returns 0 in the same case.
        return -1;
    }

    @Override
    public final void pause() {
        // Pending handler messages are cleared first, even when no player is active, so any
        // message 101 queued by start is dropped on every pause.
        ElapsedTimeHandler elapsedTimeHandler = this.handlerThread.handler;
        if (elapsedTimeHandler != null) {
            elapsedTimeHandler.removeCallbacksAndMessages(null);
        }
        if (hasActivePlayer()) {
            MediaPlayer player = this.mediaPlayer;
            if (player != null && player.isPlaying()) {
                player.pause();
                // State 4 is set only if the player really was playing; previousState below
                // records the pause request in every case.
                PlayerState.setState(4);
            }
        }
        PlayerState.previousState = 4;
    }

    @Override
    public final void seekTo(int position) {
        if (hasActivePlayer()) {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.seekTo(position);
            }
            this.seekPosition = 0;
            return;
        }
        this.seekPosition = position;
    }

    @Override
    public final void start() {
        if (hasActivePlayer()) {
            AudioFocusManager audioFocusManager = this.audioFocus;
            // Playback starts only while focus is held; otherwise the branch below asks for focus
            // instead.
            if (audioFocusManager != null && audioFocusManager.hasFocus) {
                MediaPlayer mediaPlayer = this.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
                PlayerState.setState(3);
                PlayerHandlerThread handlerThread = this.handlerThread;
                ElapsedTimeHandler elapsedTimeHandler = handlerThread.handler;
                if (elapsedTimeHandler != null) {
                    // Removing all messages before sending 101 keeps a single pending 101 even
                    // when start is called repeatedly.
                    elapsedTimeHandler.removeCallbacksAndMessages(null);
                }
                // The handler is rebuilt on the thread's looper if PlayerHandlerThread failed to
                // create it in its constructor.
                if (handlerThread.handler == null) {
                    Looper looper = handlerThread.handlerThread.getLooper();
                    handlerThread.handler = new ElapsedTimeHandler(handlerThread, looper);
                }
                ElapsedTimeHandler elapsedTimeHandler2 = handlerThread.handler;
                if (elapsedTimeHandler2 != null) {
                    elapsedTimeHandler2.sendEmptyMessage(101);
                }
            } else if (audioFocusManager != null) {
                AudioFocusManager manager = audioFocusManager;
                // From API 26 the request is delegated to AudioFocusManager.requestFocus; older
                // versions use the requestAudioFocus call below.
                if (Build.VERSION.SDK_INT >= 26) {
                    manager.requestFocus();
                } else {
                    Integer requestLegacyFocus;
                    AudioManager audioManager = manager.audioManager;
                    if (audioManager != null) {
                        // Stream 3 is AudioManager.STREAM_MUSIC and 1 is AUDIOFOCUS_GAIN; a null
                        // result stands for a missing AudioManager.
                        requestLegacyFocus = Integer.valueOf(audioManager.requestAudioFocus(manager.focusListener, 3, 1));
                    } else {
                        requestLegacyFocus = null;
                    }
                    Object object = manager.lock;
                    AudioFocusManager manager2 = manager;
                    // Under the manager's lock, focus is marked held only for
                    // AUDIOFOCUS_REQUEST_GRANTED (1), and a result of 0 or null leaves hasFocus
                    // false and skips the callback. On grant, onFocusGain runs while the lock is
                    // still held, which starts playback at once.
                    synchronized (object) {
                        manager2.focusPaused = false;
                        boolean focusGranted = false;
                        if (requestLegacyFocus == null || requestLegacyFocus.intValue() != 0) {
                            if (requestLegacyFocus != null && requestLegacyFocus.intValue() == 1) {
                                focusGranted = true;
                            }
                            if (focusGranted && manager2.callback != null) {
                                AudioFocusManager.FocusCallback focusCallback = manager2.callback;
                                if (focusCallback != null) {
                                    focusCallback.onFocusGain();
                                }
                            }
                        }
                        manager2.hasFocus = focusGranted;
                        Unit unit = Unit.INSTANCE;
                    }
                }
            }
        }
        // Set even when nothing started, so previousState reflects the last requested action
        // rather than its outcome.
        PlayerState.previousState = 3;
    }

    @Override
    public final boolean canPause() {
        return this.pausable;
    }

    @Override
    public final boolean canSeekBackward() {
        return this.seekBackwardable;
    }

    @Override
    public final boolean canSeekForward() {
        return this.seekForwardable;
    }

    @Override
    public final boolean isPlaying() {
        MediaPlayer mediaPlayer;
        boolean z = false;
        // The shared state and the MediaPlayer itself must both agree that playback is under way.
        if (hasActivePlayer() && (mediaPlayer = this.mediaPlayer) != null ? mediaPlayer.isPlaying() : false) {
            z = true;
        }
        return z;
    }
}
