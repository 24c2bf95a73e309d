package androidx.lifecycle.data.vo;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * One picture of an exercise's animation in {@link ActionFrames}: the path of its image.
 */
@Keep
public class ActionFrame implements Serializable {

    private final String path;

    public ActionFrame(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
