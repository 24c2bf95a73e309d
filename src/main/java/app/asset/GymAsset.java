/*
 * Gym asset with kind 4 and category "gym". It overrides both the download URL and the local base
 * folder, and everything else is inherited from MediaDownloadItem.
 */
package app.asset;

import image.request.ThreadJsonAdapter;
import java.io.File;
import workout.storage.WorkoutStorage;

public final class GymAsset extends MediaDownloadItem {
    @Override
    public final String getBaseFolder() {
        // The local folder uses the "/live/" segment, not "/gym/". For actionId 7, female and
        // black, the local prefix is actionsDir/7/live/women_black/, while the URL uses
        // 7/gym/women_black/.
        return ThreadJsonAdapter.appendAndBuild(
                new StringBuilder().append(WorkoutStorage.getActionsDir()).append(File.separator).append(actionId).append("/live/")
                        .append(male ? "men" : "women").append('_').append(white ? "white" : "black").append('/'),
                version, "/data");
    }

    @Override
    public final String getUrl() {
        // The remote path differs from getBaseFolder only in the "gym" segment and the "/data.zip"
        // suffix.
        return ThreadJsonAdapter.appendAndBuild(
                new StringBuilder().append(DownloadAction.getBaseUrl()).append(actionId).append("/gym/")
                        .append(male ? "men" : "women").append('_').append(white ? "white" : "black").append('/'),
                version, "/data.zip");
    }

    @Override
    public final int getKind() {
        return 4;
    }

    @Override
    public final String getCategory() {
        return "gym";
    }

    public GymAsset(int actionId, int version, boolean male, boolean white) {
        super(actionId, version, male, white);
    }
}
