package app.asset

import android.app.Application
import android.util.Log
import action.ActionDownloadStore
import androidx.core.content.db.ActionDownload
import androidx.datastore.preferences.protobuf.e_2
import org.json.JSONObject
import workout.storage.WorkoutStorage
import java.io.File

abstract class DownloadAction(@JvmField val actionId: Int, @JvmField var version: Int) {
    var enabled = false
    // Whether the files ship with the app (set by the loader that finds them there).
    var isBundled: Boolean
        get() = enabled
        set(value) {
            enabled = value
        }
    abstract val kind: Int
    abstract val category: String
    abstract val path: String
    abstract val url: String
    abstract val file: File
    abstract val key: String

    /** The folder that holds this resource's files. */
    open fun storageDirectory(): String = path

    /** Whether the resource's file is already in its download folder (and not empty). */
    fun isDownloaded(): Boolean = file.exists() && file.length() > 0
    override fun toString(): String {
        return (actionId.toString() + "@" + key + "@" + version
                + "@" + url + "@" + file.getAbsolutePath())
    }


    /**
     * Checks if the resource exists in the app's assets.
     *
     * @return true if the asset can be opened, false otherwise.
     */
    fun checkAssetExists(): Boolean {
        // Get the path of the asset
        val resourcePath = this.path

        // Any exception while opening counts as absent, not only a missing file.
        val stream = try {
            // Open the asset to check if it exists
            WorkoutStorage.application.getAssets().open(resourcePath)
        } catch (e: Exception) {
            // Log error if requested
            if (WorkoutStorage.loggingEnabled) {
                Log.d(
                    "checkIfAssetsExist",
                    "not exit: $resourcePath"
                )
            }

            return false
        }
        // Opening already proves the asset exists, so the stream is closed at once.
        stream?.close()
        return true
    }


    /**
     * Saves the version of this resource key in the stored download data.
     *
     */
    fun saveVersion() {
        val curActionId = this.actionId
        val curKey = this.key
        val curVersion = this.version

        // Use synchronized keyword to prevent concurrent access
        synchronized(ActionDownloadStore::class.java) {
            try {
                val cachedVersion = ActionDownloadStore.getActionDownload(curActionId)
                val originalInstance: ActionDownload?
                if ((cachedVersion == null || cachedVersion.versionJson.isNullOrEmpty())) {
                    // No stored version data yet: start a new JSON object
                    val notFound = JSONObject()
                    notFound.put(curKey, curVersion)
                    originalInstance = ActionDownload(curActionId, notFound.toString())
                } else {
                    // Merge the version into the stored version data
                    val updated = JSONObject(cachedVersion.versionJson)
                    updated.put(curKey, curVersion)
                    originalInstance = ActionDownload(curActionId, updated.toString())
                }


                // Save updated actionDownload to ActionDownloadStore
                ActionDownloadStore.saveActionDownload(originalInstance)

                if (ActionDownloadStore.protobufValue != null) {
                    // False for the "attrs" key or any key containing "text", true for all others.
                    val versionNumber = curKey != "attrs" && !curKey.contains("text")
                    e_2.f(curActionId, versionNumber)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    companion object {
        @JvmStatic
        fun getBaseUrl(): String {
            // Debug mode uses the test index path. Both paths use the same resource domain.
            return if (WorkoutStorage.debugEnabled) "https://resource." + WorkoutStorage.resourceDomain + "/indexdata_test/v1/action/" else "https://resource." + WorkoutStorage.resourceDomain + "/indexdata/v1/action/"
        }


        @JvmStatic
        fun getApplication(): Application {
            return WorkoutStorage.application
        }
    }
}
