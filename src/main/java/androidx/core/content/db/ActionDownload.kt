/*
 * Stores an action id with a JSON string of version numbers, reads top-level versions from it,
 * trims it to attrs and text, and turns the row into ContentValues under the column constants.
 */
package androidx.core.content.db

import android.content.ContentValues

import androidx.annotation.Keep

import org.json.JSONObject

/**
 * Effect version dao table
 */
@Keep
data class ActionDownload(val actionId: Int, val versionJson: String?) {

    companion object {
        /**
         * Json key
         */
        const val JSON_ATTRS_NAME = "attrs"
        const val JSON_TEXT_NAME = "text"

        /**
         * Effect version sql table element name
         */
        const val VERSION_JSON_NAME = "version_json"

        const val ACTION_ID_NAME = "action_id"
    }

    fun getVersion(key: String): Int {
        try {
            // A null versionJson makes the !! throw and an empty or malformed string fails to
            // parse; both fall to the catch and return -1, as does a missing key.
            return JSONObject(versionJson!!).optInt(key, -1)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return -1
    }

    fun removeFramesVersion(): ActionDownload {
        if (versionJson.isNullOrEmpty()) {
            return this
        }
        return try {
            val saveJson = JSONObject()
            // Keeps only attrs and text, so {"attrs":3,"text":2,"2d":{"men_white":5}} becomes
            // {"attrs":3,"text":2}; unparsable JSON returns this unchanged.
            val jsonObject = JSONObject(versionJson)
            if (jsonObject.has(JSON_ATTRS_NAME)) {
                saveJson.put(JSON_ATTRS_NAME, jsonObject.get(JSON_ATTRS_NAME))
            }
            if (jsonObject.has(JSON_TEXT_NAME)) {
                saveJson.put(JSON_TEXT_NAME, jsonObject.get(JSON_TEXT_NAME))
            }
            return ActionDownload(actionId, saveJson.toString())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            this
        }
    }

    fun toContentValues(): ContentValues {
        val contentValues = ContentValues()
        contentValues.put(ACTION_ID_NAME, actionId)
        contentValues.put(VERSION_JSON_NAME, versionJson)
        return contentValues
    }
}
