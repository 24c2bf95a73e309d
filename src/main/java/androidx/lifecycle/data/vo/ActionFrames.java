/*
 * Serializable value holding the frames of one action together with display settings. It stores
 * man and woman resource paths, and isMan picks which one getCurrentPath returns. It also keeps a
 * white flag, an action id, a type, a flag for frames played from a download, and a map of further
 * ActionFrames by integer key. The constructor copies the given frames and starts with empty
 * paths, an empty map, isMan and isWhite true and isFromDownload false. size counts frames, and
 * isAnimation holds only for two or more.
 */
package androidx.lifecycle.data.vo;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 动作帧vo
 *
 */
@Keep
public class ActionFrames implements Serializable {

    private boolean isMan;

    private String womanPath;

    private String manPath;

    private boolean isWhite;

    private int actionId;

    private int type;

    private boolean isFromDownload; // 标记是否是从下载图前序列播放

    private Map<Integer, ActionFrames> downloadedActionFramesMap;

    /**
     * Public and mutable although final. The constructor copies elements into it, so later changes
     * to the caller's list do not show here.
     */
    public final List<ActionFrame> mActionFrames = new ArrayList<>();

    public ActionFrames(List<ActionFrame> actionFrames) {
        downloadedActionFramesMap = new HashMap<>();
        manPath = "";
        womanPath = "";
        isMan = true;
        isWhite = true;
        isFromDownload = false;
        // ArrayList.addAll throws NullPointerException for a null list, so the constructor needs a
        // non-null argument.
        mActionFrames.addAll(actionFrames);
    }

    public String getCurrentPath() {
        // isMan starts true, so a new instance returns manPath, which starts as an empty string.
        return isMan ? manPath : womanPath;
    }

    public ActionFrame getFrame(int index) {
        // An empty list returns null for any index. Otherwise an index outside 0 to size minus 1
        // throws IndexOutOfBoundsException.
        if (mActionFrames.size() > 0) {
            return mActionFrames.get(index);
        }
        return null;
    }

    public int getActionId() {
        return actionId;
    }

    public Map<Integer, ActionFrames> getDownloadedActionFramesMap() {
        return downloadedActionFramesMap;
    }

    public String getManPath() {
        return manPath;
    }

    public int getType() {
        return type;
    }

    public String getWomanPath() {
        return womanPath;
    }

    public boolean isAnimation() {
        return size() > 1;
    }

    public boolean isFromDownload() {
        return isFromDownload;
    }

    public boolean isMan() {
        return isMan;
    }

    public boolean isWhite() {
        return isWhite;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public void setFromDownload(boolean fromDownload) {
        isFromDownload = fromDownload;
    }

    public void setMan(boolean man) {
        isMan = man;
    }

    public void setManPath(String manPath) {
        this.manPath = manPath;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWhite(boolean white) {
        isWhite = white;
    }

    public void setWomanPath(String womanPath) {
        this.womanPath = womanPath;
    }

    public int size() {
        return mActionFrames.size();
    }
}
