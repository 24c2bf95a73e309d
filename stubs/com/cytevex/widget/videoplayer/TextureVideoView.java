// Stand-in for the cytevex widget library's TextureVideoView (com.cytevex.widget.videoplayer), which isn't
// served: a video view; the framework's VideoView does the playing.
package com.cytevex.widget.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class TextureVideoView extends VideoView {
    public TextureVideoView(Context context) {
        super(context);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
