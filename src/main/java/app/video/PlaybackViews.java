package app.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.cytevex.widget.videoplayer.TextureVideoView;

/**
 * The views of one exercise video, stacked in one frame: the video, its first-frame thumbnail, a
 * loading spinner, a ready cover and an overlay; VideoStarter sizes and shows them.
 */
public class PlaybackViews extends FrameLayout {
    public FrameLayout container;
    public TextureVideoView videoView;
    public ImageView thumbnailView;
    public View loadingView;
    public View readyView;
    public View overlayView;
    public Bitmap thumbnailBitmap;

    public PlaybackViews(Context context) {
        super(context);
        container = this;
        videoView = new TextureVideoView(context);
        thumbnailView = new ImageView(context);
        readyView = new View(context);
        readyView.setVisibility(GONE);
        overlayView = new View(context);
        overlayView.setBackgroundColor(Color.WHITE);
        loadingView = new ProgressBar(context);
        addView(videoView);
        addView(thumbnailView);
        addView(readyView);
        addView(overlayView);
        addView(loadingView);
    }

    /** Told when the video has been decoded and its path set, so that it can start. */
    public interface DecodeCompleteListener {
        void startVideo();
    }
}
