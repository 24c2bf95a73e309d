/*
 * Blue 3D asset with kind 5 and category "3d_blue"; apart from these, it overrides only the
 * download URL, and everything else is inherited from MediaDownloadItem.
 */
package app.asset;

import image.request.ThreadJsonAdapter;

public final class Blue3dAsset extends MediaDownloadItem {
    @Override
    public final String getUrl() {
        // For actionId 12, male and white, the prefix is the base URL plus
        // "12/3d_blue/men_white/", and the version and "/data.zip" are then handed to
        // appendAndBuild.
        return ThreadJsonAdapter.appendAndBuild(
                new StringBuilder().append(DownloadAction.getBaseUrl()).append(actionId).append("/3d_blue/")
                        .append(male ? "men" : "women").append('_').append(white ? "white" : "black").append('/'),
                version, "/data.zip");
    }

    @Override
    public final int getKind() {
        return 5;
    }

    @Override
    public final String getCategory() {
        return "3d_blue";
    }

    public Blue3dAsset(int actionId, int version, boolean male, boolean white) {
        super(actionId, version, male, white);
    }
}
