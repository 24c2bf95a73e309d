/*
 * 3D model asset with kind 2 and category "3d"; apart from these, it overrides only the download
 * URL, and everything else is inherited from MediaDownloadItem.
 */
package app.asset;

import image.request.ThreadJsonAdapter;

public final class Model3dAsset extends MediaDownloadItem {
    @Override
    public final String getUrl() {
        // For actionId 5, male and black, the prefix is the base URL plus "5/3d/men_black/",
        // followed by the version and "/data.zip".
        return ThreadJsonAdapter.appendAndBuild(
                new StringBuilder().append(DownloadAction.getBaseUrl()).append(actionId).append("/3d/")
                        .append(male ? "men" : "women").append('_').append(white ? "white" : "black").append('/'),
                version, "/data.zip");
    }

    @Override
    public final int getKind() {
        return 2;
    }

    @Override
    public final String getCategory() {
        return "3d";
    }

    public Model3dAsset(int actionId, int version, boolean male, boolean white) {
        super(actionId, version, male, white);
    }
}
