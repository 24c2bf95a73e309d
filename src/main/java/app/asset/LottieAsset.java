/*
 * Describes the Lottie animation variant of an action. The download URL, the local directory and
 * the file handles share the segment actionId/lottie/<men|women>_<white|black>/version. Unlike the
 * 2D variant, storagePath ends in "/data/data", and getPath and storageDirectory both return it
 * unchanged. getFile resolves only the version directory.
 */
package app.asset;

import image.request.ThreadJsonAdapter;
import java.io.File;
import workout.storage.WorkoutStorage;
import app.util3.CommonUtils;

public final class LottieAsset extends VariantAsset {
    @Override
    public final String getPath() {
        return storagePath();
    }

    @Override
    public final String suffix() {
        return "";
    }

    @Override
    public final String getUrl() {
        return ThreadJsonAdapter.appendAndBuild(
                new StringBuilder().append(DownloadAction.getBaseUrl()).append(actionId).append("/lottie/")
                        .append(male ? "men" : "women").append('_').append(white ? "white" : "black").append('/'),
                version, "/data.zip");
    }

    @Override
    public final String storageDirectory() {
        return storagePath();
    }

    @Override
    public final String getKey() {
        // A key such as "lottie_men_white" is shared by all actions and versions that have the
        // same flags.
        return "lottie_" + (male ? "men" : "women") + "_" + (white ? "white" : "black");
    }

    public final String storagePath() {
        // For actionId 3, female and white, the prefix is actionsDir + "/3/lottie/women_white/",
        // and the version and "/data/data" are passed to appendAndBuild.
        return ThreadJsonAdapter.appendAndBuild(
                new StringBuilder().append(WorkoutStorage.getActionsDir()).append(File.separator).append(actionId).append("/lottie/")
                        .append(male ? "men" : "women").append('_').append(white ? "white" : "black").append('/'),
                version, "/data/data");
    }

    /**
     * Mirrors the segment and "/data/data" suffix of storagePath through CommonUtils, so the two
     * must change together.
     */
    public final File internalFile() {
        return CommonUtils.actionFile(DownloadAction.getApplication(),
                actionId + "/lottie/" + (male ? "men" : "women") + "_" + (white ? "white" : "black") + "/" + version,
                "/data/data");
    }

    @Override
    public final int getKind() {
        return 1;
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
     * Points at the version directory without the data suffix, unlike file().
     */
    @Override
    public final File getFile() {
        return CommonUtils.actionsDataFile(DownloadAction.getApplication(),
                actionId + "/lottie/" + (male ? "men" : "women") + "_" + (white ? "white" : "black") + "/" + version);
    }

    public LottieAsset(int actionId, int version, boolean male, boolean white) {
        super(actionId, version, male, white);
    }
}
