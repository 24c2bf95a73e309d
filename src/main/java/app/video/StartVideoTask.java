/*
 * When decoding completes, starts the controller's videoView if it exists and is not already
 * playing, logging an error-level message first. The field is read again just before start.
 */
package app.video;

import android.util.Log;

import com.cytevex.widget.videoplayer.TextureVideoView;

public final class StartVideoTask implements PlaybackViews.DecodeCompleteListener {
  public final PlaybackViews controller;

  public StartVideoTask(PlaybackViews controller) {
    this.controller = controller;
  }

  @Override
  public final void startVideo() {
    if (this.controller.videoView != null && !this.controller.videoView.isPlaying()) {
      Log.e("--video--", "-videoView.start-");
      if(this.controller.videoView != null){
        this.controller.videoView.start();
      }
    }
  }
}
