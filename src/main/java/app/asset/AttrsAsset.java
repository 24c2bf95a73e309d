package app.asset;

import java.io.File;
import workout.storage.WorkoutStorage;
import app.util3.CommonUtils;

/**
 * The attributes (equipment, related and replacing actions…) of an action, keyed only by action and
 * version, with no gender or color variant. The config is the file "data" in the storage folder.
 */
public final class AttrsAsset extends DownloadAction {
    @Override
    public final String getPath() {
        return storageDirectory();
    }

    @Override
    public final int getKind() {
        // -1 lies outside the factory's ids 0–6.
        return -1;
    }

    @Override
    public final String getKey() {
        return "attrs";
    }

    @Override
    public final String getCategory() {
        return "attrs";
    }

    @Override
    public final String getUrl() {
        return DownloadAction.getBaseUrl() + actionId + "/attrs/" + version + "/data.zip";
    }

    @Override
    public final String storageDirectory() {
        return WorkoutStorage.getActionsDir() + File.separator + actionId + "/attrs/" + version + "/data/data";
    }

    @Override
    public final File getFile() {
        return CommonUtils.actionsDataFile(DownloadAction.getApplication(), actionId + "/attrs/" + version);
    }

    public AttrsAsset(int actionId, int version) {
        super(actionId, version);
    }
}
