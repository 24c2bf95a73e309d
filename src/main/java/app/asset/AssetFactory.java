/*
 * Maps a numeric asset type to the matching VariantAsset subclass and passes the action id,
 * version and the male/white variant flags through unchanged. typeIds lists the ids that
 * createAsset handles explicitly, so callers can iterate over each supported type.
 */
package app.asset;

import collection.ListUtils;
import java.util.List;

public final class AssetFactory {

    /**
     * Must stay in step with the cases in createAsset, because an id added here without a case
     * would quietly produce a LiveAsset.
     */
    public static final List<Integer> typeIds = ListUtils.asList(new Integer[]{0, 1, 2, 3, 4, 5, 6});

    public static VariantAsset createAsset(int typeId, int actionId, int version,
                                           boolean male, boolean white) {
        switch (typeId) {
            case 0:
                return new Drawing2dAsset(actionId, version, male, white);
            case 1:
                return new LottieAsset(actionId, version, male, white);
            case 2:
                return new Model3dAsset(actionId, version, male, white);
            case 3:
                return new LiveAsset(actionId, version, male, white);
            case 4:
                return new GymAsset(actionId, version, male, white);
            case 5:
                return new Blue3dAsset(actionId, version, male, white);
            case 6:
                return new BedAsset(actionId, version, male, white);
            // Unknown ids, including negative ones, fall back to the live asset, the same as id 3,
            // instead of failing.
            default:
                return new LiveAsset(actionId, version, male, white);
        }
    }

}
