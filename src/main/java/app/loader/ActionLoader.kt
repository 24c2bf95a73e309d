package app.loader

import androidx.core.content.db.ActionJson
import app.asset.Action
import app.asset.AssetFactory
import app.asset.AttrsAsset
import app.asset.DownloadAction
import app.asset.TextAsset
import app.download.actionCache
import workout.storage.WorkoutStorage

/** Builds the list of resources that one action needs, at the versions its mapping names. */
object ActionLoader {

    /**
     * The attrs and text of [actionId] and its files of each asset kind in [mappingId], at the
     * versions that [localMapping] (or the cached mapping) names; kinds the mapping lacks are left out.
     */
    fun loadActionData(
        actionId: Int,
        localMapping: Map<Int, ActionJson>?,
        mappingId: List<Int>,
        useVideo: Boolean,
        existsCache: Boolean,
        decode: Boolean
    ): Action {
        val json = localMapping?.get(actionId) ?: actionCache[actionId]
        val resources = ArrayList<DownloadAction>()
        if (json != null) {
            resources.add(AttrsAsset(actionId, json.getAttrsVersion()))
            resources.add(TextAsset(actionId, json.getTextVersion()))
            val isMan = WorkoutStorage.isMan
            val isWhite = WorkoutStorage.isWhite
            for (kind in mappingId.distinct()) {
                val version = json.getVersion(ActionJson.getJsonName(kind), isMan, isWhite)
                resources.add(AssetFactory.createAsset(kind, actionId, version, isMan, isWhite))
            }
        }
        return Action(actionId, resources.filter { it.version >= 0 })
    }
}
