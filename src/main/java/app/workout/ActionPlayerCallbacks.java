/*
 * Declares playback lifecycle notifications plus looping, mute, speed and volume setters for an
 * action player.
 */
package app.workout;

public interface ActionPlayerCallbacks {
    void onComplete();

    void onPause();

    void onPrepared();

    void onResume();

    void onStart();

    void onStop();

    void setLooping(boolean looping);

    void setMuted(boolean muted);

    void setSpeed(float speed);

    void setVolume(float volume);
}
