/*
 * Text download for an action. It carries no gender or colour flags, so its URL and local paths
 * use only actionId/text/version. Its kind of -1 is outside AssetFactory's type ids, so it is
 * constructed directly rather than through the factory.
 */
package app.asset;

import image.request.ThreadJsonAdapter;
import java.io.File;
import workout.storage.WorkoutStorage;
import app.util3.CommonUtils;

public final class TextAsset extends DownloadAction {
    @Override
    public final String getPath() {
        // The English text sits in an "en" folder under the unpacked data directory.
        return storageDirectory() + "/en";
    }

    @Override
    public final int getKind() {
        return -1;
    }

    @Override
    public final String getKey() {
        // A fixed key, shared by every action and version.
        return "text";
    }

    @Override
    public final String getCategory() {
        throw null;
    }

    @Override
    public final String getUrl() {
        return ThreadJsonAdapter.appendAndBuild(new StringBuilder().append(DownloadAction.getBaseUrl()).append(actionId).append("/text/"),
                version, "/data.zip");
    }

    public final String storageDirectory() {
        return ThreadJsonAdapter.appendAndBuild(new StringBuilder().append(WorkoutStorage.getActionsDir()).append(File.separator).append(actionId).append("/text/"),
                version, "/data");
    }

    @Override
    public final File getFile() {
        // Points at the version directory without the "/data" suffix that storageDirectory adds.
        return CommonUtils.actionsDataFile(DownloadAction.getApplication(), actionId + "/text/" + version);
    }

    public TextAsset(int actionId, int version) {
        super(actionId, version);
    }
}
