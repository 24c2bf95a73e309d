/*
 * Describes the 2D drawing variant of an action. The remote zip URL, the local unpack directory
 * and the file handles all share the segment actionId/2d/<men|women>_<white|black>/version.
 * storagePath builds that directory under the workout actions dir, and getPath and
 * storageDirectory derive from it. internalFile and getFile rebuild the same segment through
 * CommonUtils, so a change to the layout has to be made in each builder.
 */
package app.asset;

import image.request.ThreadJsonAdapter;
import java.io.File;
import workout.storage.WorkoutStorage;
import app.util3.CommonUtils;

public final class Drawing2dAsset extends VariantAsset {
    @Override
    public final String getPath() {
        // The config entry sits directly under the unpacked data directory that storagePath
        // returns.
        return storagePath() + "/config";
    }

    @Override
    public final String suffix() {
        return "";
    }

    @Override
    public final String getUrl() {
        return ThreadJsonAdapter.appendAndBuild(
                new StringBuilder().append(DownloadAction.getBaseUrl()).append(actionId).append("/2d/")
                        .append(male ? "men" : "women").append('_').append(white ? "white" : "black").append('/'),
                version, "/data.zip");
    }

    @Override
    public final String storageDirectory() {
        return storagePath();
    }

    @Override
    public final String getKey() {
        // The key leaves out actionId and version, so every 2D asset with the same flags shares
        // it, for example "2d_women_black".
        return "2d_" + (male ? "men" : "women") + "_" + (white ? "white" : "black");
    }

    public final String storagePath() {
        return ThreadJsonAdapter.appendAndBuild(
                new StringBuilder().append(WorkoutStorage.getActionsDir()).append(File.separator).append(actionId).append("/2d/")
                        .append(male ? "men" : "women").append('_').append(white ? "white" : "black").append('/'),
                version, "/data");
    }

    /**
     * Uses the same relative segment and "/data" suffix as storagePath, but resolves them through
     * CommonUtils against the application instead of the actions directory string.
     */
    public final File internalFile() {
        return CommonUtils.actionFile(DownloadAction.getApplication(),
                actionId + "/2d/" + (male ? "men" : "women") + "_" + (white ? "white" : "black") + "/" + version,
                "/data");
    }

    @Override
    public final int getKind() {
        return 0;
    }

    @Override
    public final String getCategory() {
        throw null;
    }

    @Override
    public final File file() {
        return internalFile();
    }

    /**
     * Points at the version directory without the "/data" suffix, unlike file().
     */
    @Override
    public final File getFile() {
        return CommonUtils.actionsDataFile(DownloadAction.getApplication(),
                actionId + "/2d/" + (male ? "men" : "women") + "_" + (white ? "white" : "black") + "/" + version);
    }

    public Drawing2dAsset(int actionId, int version, boolean male, boolean white) {
        super(actionId, version, male, white);
    }
}
