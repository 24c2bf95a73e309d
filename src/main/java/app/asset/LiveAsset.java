/*
 * Live asset with kind 3 and category "live"; AssetFactory also returns it for unknown type ids.
 * All other behaviour is inherited.
 */
package app.asset;

public final class LiveAsset extends MediaDownloadItem {
    @Override
    public final int getKind() {
        return 3;
    }

    @Override
    public final String getCategory() {
        return "live";
    }

    public LiveAsset(int actionId, int version, boolean male, boolean white) {
        super(actionId, version, male, white);
    }
}
