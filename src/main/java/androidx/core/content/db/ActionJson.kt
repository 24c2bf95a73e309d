/*
 * Wraps one stored row: an action id and a JSON string mapping effect keys such as "2d" or
 * "lottie" to objects of per-gender, per-skin-color versions, beside top-level attrs and text
 * versions. The string is parsed once when the object is built, so malformed text makes
 * construction throw JSONException, and all getters share that parsed object. getJsonName turns an
 * item type into the effect key getVersion expects, while the fixed-key getters do the same lookup
 * for one effect each. Absent entries come back as -1, and toContentValues writes the raw string
 * back under the column constants.
 */
package androidx.core.content.db

import android.content.ContentValues

import androidx.annotation.Keep

import org.json.JSONException
import org.json.JSONObject

/**
 * Effect version dao table
 */
@Keep
data class ActionJson(
    val actionId: Int,
    val json: String
) {

    companion object {

        /**
         * Json key
         */
        const val JSON_ATTRS_NAME = "attrs"
        const val JSON_TEXT_NAME = "text"
        const val JSON_MEN_WHITE_NAME = "men_white"
        const val JSON_MEN_BLACK_NAME = "men_black"
        const val JSON_WOMEN_WHITE_NAME = "women_white"
        const val JSON_WOMEN_BLACK_NAME = "women_black"

        /**
         * Action effect name
         */
        const val JSON_IMAGE_NAME = "2d"
        const val JSON_LOTTIE_NAME = "lottie"
        const val JSON_VIDEO_NAME = "3d"
        const val JSON_LIVE_NAME = "live"
        const val JSON_GYM_NAME = "gym"
        const val JSON_3D_BLUE_NAME = "3d_blue"
        const val JSON_LIVE_BED_NAME = "bed"


        /**
         * Effect version sql table element name
         */
        const val ACTION_JSON_NAME = "action_json"

        const val ACTION_ID_NAME = "action_id"

        /**
         * Get effect json key by item type, empty for unknown types
         */
        fun getJsonName(itemType: Int): String {
            // Item types 0 to 6 map in order to the effect keys, so type 5 gives "3d_blue" and
            // type 2 gives "3d"; any other value, negatives included, gives an empty string.
            return when (itemType) {
                0 -> JSON_IMAGE_NAME
                1 -> JSON_LOTTIE_NAME
                2 -> JSON_VIDEO_NAME
                3 -> JSON_LIVE_NAME
                4 -> JSON_GYM_NAME
                5 -> JSON_3D_BLUE_NAME
                6 -> JSON_LIVE_BED_NAME
                else -> ""
            }
        }
    }

    /**
     * Json parser
     */
    private val jsonObject: JSONObject = JSONObject(json)

    /**
     * Get version of the given effect for gender and skin color, -1 if missing
     */
    fun getVersion(jsonKey: String, isMan: Boolean, isWhite: Boolean): Int {
        try {
            // optJSONObject yields null when jsonKey is absent or its value is not an object, and
            // the ?: -1 in each branch turns that null into -1.
            val element: JSONObject? =
                jsonObject.optJSONObject(jsonKey)
            // Gender is tested before skin color, so the four flag pairs select men_white,
            // men_black, women_white or women_black; for example isMan false, isWhite true and
            // jsonKey "lottie" on {"lottie":{"women_white":4}} returns 4.
            return when {
                isMan -> {
                    if (isWhite) {
                        // optInt accepts numbers and numeric strings, truncating 4.7 to 4, and
                        // falls back to the -1 default for any other value in the slot.
                        element?.optInt(JSON_MEN_WHITE_NAME, -1) ?: -1
                    } else {
                        element?.optInt(JSON_MEN_BLACK_NAME, -1) ?: -1
                    }
                }
                // Reached only when isMan is false, so the skin-color flag alone decides between
                // the two women keys.
                isWhite -> {
                    element?.optInt(JSON_WOMEN_WHITE_NAME, -1) ?: -1
                }
                else -> {
                    element?.optInt(JSON_WOMEN_BLACK_NAME, -1) ?: -1
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return -1
    }

    /**
     * Get attrs version, -1 if missing
     */
    fun getAttrsVersion(): Int {
        // attrs and text are read from the top level rather than from inside an effect object, so
        // each is a single number with no gender or skin-color split.
        return jsonObject.optInt(JSON_ATTRS_NAME, -1)
    }

    /**
     * Get text version, -1 if missing
     */
    fun getTextVersion(): Int {
        return jsonObject.optInt(JSON_TEXT_NAME, -1)
    }

    /**
     * Same result as getVersion("2d", true, isWhite); each fixed-key getter below repeats this
     * shape with its own effect key and gender.
     */
    fun getImageManVersion(isWhite: Boolean): Int {
        // Reads from the object parsed at construction, so no call re-parses json.
        val child = jsonObject.optJSONObject(JSON_IMAGE_NAME)
        try {
            if (isWhite) {
                return child?.optInt(JSON_MEN_WHITE_NAME, -1) ?: -1
            } else {
                return child?.optInt(JSON_MEN_BLACK_NAME, -1) ?: -1
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return -1
    }

    /**
     * Same result as getVersion("2d", false, isWhite).
     */
    fun getImageWomanVersion(isWhite: Boolean): Int {
        val child = jsonObject.optJSONObject(JSON_IMAGE_NAME)
        try {
            if (isWhite) {
                return child?.optInt(JSON_WOMEN_WHITE_NAME, -1) ?: -1
            } else {
                return child?.optInt(JSON_WOMEN_BLACK_NAME, -1) ?: -1
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return -1
    }

    /**
     * Reads "3d_blue", the key getJsonName gives for item type 5.
     */
    fun get3DBlueManVersion(isWhite: Boolean): Int {
        val child = jsonObject.optJSONObject(JSON_3D_BLUE_NAME)
        try {
            if (isWhite) {
                return child?.optInt(JSON_MEN_WHITE_NAME, -1) ?: -1
            } else {
                return child?.optInt(JSON_MEN_BLACK_NAME, -1) ?: -1
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return -1
    }

    fun get3DBlueWomanVersion(isWhite: Boolean): Int {
        val child = jsonObject.optJSONObject(JSON_3D_BLUE_NAME)
        try {
            if (isWhite) {
                return child?.optInt(JSON_WOMEN_WHITE_NAME, -1) ?: -1
            } else {
                return child?.optInt(JSON_WOMEN_BLACK_NAME, -1) ?: -1
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return -1
    }

    /**
     * Reads the "3d" key, which getJsonName gives for item type 2; it is a separate entry from
     * "3d_blue".
     */
    fun get3DManVersion(isWhite: Boolean): Int {
        val child = jsonObject.optJSONObject(JSON_VIDEO_NAME)
        try {
            if (isWhite) {
                return child?.optInt(JSON_MEN_WHITE_NAME, -1) ?: -1
            } else {
                return child?.optInt(JSON_MEN_BLACK_NAME, -1) ?: -1
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return -1
    }

    fun get3DWomanVersion(isWhite: Boolean): Int {
        val child = jsonObject.optJSONObject(JSON_VIDEO_NAME)
        try {
            if (isWhite) {
                return child?.optInt(JSON_WOMEN_WHITE_NAME, -1) ?: -1
            } else {
                return child?.optInt(JSON_WOMEN_BLACK_NAME, -1) ?: -1
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return -1
    }

    /**
     * Reads "lottie", the key for item type 1.
     */
    fun getLottieManVersion(isWhite: Boolean): Int {
        val child = jsonObject.optJSONObject(JSON_LOTTIE_NAME)
        try {
            if (isWhite) {
                return child?.optInt(JSON_MEN_WHITE_NAME, -1) ?: -1
            } else {
                return child?.optInt(JSON_MEN_BLACK_NAME, -1) ?: -1
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return -1
    }

    fun getLottieWomanVersion(isWhite: Boolean): Int {
        val child = jsonObject.optJSONObject(JSON_LOTTIE_NAME)
        try {
            if (isWhite) {
                return child?.optInt(JSON_WOMEN_WHITE_NAME, -1) ?: -1
            } else {
                return child?.optInt(JSON_WOMEN_BLACK_NAME, -1) ?: -1
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return -1
    }

    /**
     * Reads "live", the key for item type 3; the "bed" entry read by the LiveBed getters is a
     * separate key.
     */
    fun getLiveManVersion(isWhite: Boolean): Int {
        val child = jsonObject.optJSONObject(JSON_LIVE_NAME)
        try {
            if (isWhite) {
                return child?.optInt(JSON_MEN_WHITE_NAME, -1) ?: -1
            } else {
                return child?.optInt(JSON_MEN_BLACK_NAME, -1) ?: -1
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return -1
    }

    fun getLiveWomanVersion(isWhite: Boolean): Int {
        val child = jsonObject.optJSONObject(JSON_LIVE_NAME)
        try {
            if (isWhite) {
                return child?.optInt(JSON_WOMEN_WHITE_NAME, -1) ?: -1
            } else {
                return child?.optInt(JSON_WOMEN_BLACK_NAME, -1) ?: -1
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return -1
    }

    /**
     * Reads "gym", the key for item type 4.
     */
    fun getGymManVersion(isWhite: Boolean): Int {
        val child = jsonObject.optJSONObject(JSON_GYM_NAME)
        try {
            if (isWhite) {
                return child?.optInt(JSON_MEN_WHITE_NAME, -1) ?: -1
            } else {
                return child?.optInt(JSON_MEN_BLACK_NAME, -1) ?: -1
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return -1
    }

    fun getGymWomanVersion(isWhite: Boolean): Int {
        val child = jsonObject.optJSONObject(JSON_GYM_NAME)
        try {
            if (isWhite) {
                return child?.optInt(JSON_WOMEN_WHITE_NAME, -1) ?: -1
            } else {
                return child?.optInt(JSON_WOMEN_BLACK_NAME, -1) ?: -1
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return -1
    }

    /**
     * Reads "bed", the key for item type 6.
     */
    fun getLiveBedManVersion(isWhite: Boolean): Int {
        val child = jsonObject.optJSONObject(JSON_LIVE_BED_NAME)
        try {
            if (isWhite) {
                return child?.optInt(JSON_MEN_WHITE_NAME, -1) ?: -1
            } else {
                return child?.optInt(JSON_MEN_BLACK_NAME, -1) ?: -1
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return -1
    }

    fun getLiveBedWomanVersion(isWhite: Boolean): Int {
        val child = jsonObject.optJSONObject(JSON_LIVE_BED_NAME)
        try {
            if (isWhite) {
                return child?.optInt(JSON_WOMEN_WHITE_NAME, -1) ?: -1
            } else {
                return child?.optInt(JSON_WOMEN_BLACK_NAME, -1) ?: -1
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return -1
    }

    /**
     * Writes the original json string, not the parsed object, so the stored column holds exactly
     * the text this row was built from.
     */
    fun toContentValues(): ContentValues {
        val contentValues = ContentValues()
        contentValues.put(ACTION_ID_NAME, actionId)
        contentValues.put(ACTION_JSON_NAME, json)
        return contentValues
    }
}
