/*
 * Bed-type asset with kind 6 and category "bed"; everything else is inherited from
 * MediaDownloadItem.
 */
package app.asset;

public final class BedAsset extends MediaDownloadItem {
    @Override
    public final int getKind() {
        return 6;
    }

    @Override
    public final String getCategory() {
        return "bed";
    }

    public BedAsset(int actionId, int version, boolean male, boolean white) {
        super(actionId, version, male, white);
    }
}
