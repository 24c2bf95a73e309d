// Stand-in for Google Mobile Ads' MediaView (com.google.android.gms.ads.nativead): the frame that shows a native
// ad's media content.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    private MediaContent mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public void setMediaContent(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }
}
