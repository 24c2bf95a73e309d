/*
 * Derives a video resource's key, remote URLs and local paths from actionId, category, the isMen
 * and isWhite flags, and version. Every getter rebuilds the same version folder string on each
 * read, so a change to the mutable version shows up on the next access. The URL getters prefix
 * getBaseUrl(), and the local paths start from WorkoutStorage's actions directory or CommonUtils
 * helpers. Reading videoFile has a side effect: it may create a directory.
 */
package app.asset

import app.util3.CommonUtils
import java.io.File
import workout.storage.LowBitDecoder
import workout.storage.WorkoutStorage

/**
 * A downloadable action video. Its files live under
 * `<actionId>/<category>/<men|women>_<white|black>/<version>`.
 */

abstract class MediaDownloadItem(
    actionId: Int,
    version: Int,
    isMen: Boolean,
    isWhite: Boolean
) : VariantAsset(actionId, version, isMen, isWhite) {

    final override val key: String
        get() {
            val genderText = if (isMen) "men" else "women"
            val colorText = if (isWhite) "white" else "black"
            // For a category c with isMen false and isWhite true, the key is "c_women_white"; it
            // holds no version, so the same key is shared across versions.
            return "${category}_${genderText}_$colorText"
        }

    final override val coverUrl: String
        get() {
            val genderText = if (isMen) "men" else "women"
            val colorText = if (isWhite) "white" else "black"
            val versionFolder = "$actionId/$category/${genderText}_${colorText}/${version}"
            // Example: action 7, category c, men, black, version 3 gives base URL +
            // "7/c/men_black/3/images/cover".
            return "${getBaseUrl()}$versionFolder/images/cover"
        }

    final override val path: String
        get() = "$baseFolder/videos/video"

    override val url: String
        get() {
            val genderText = if (isMen) "men" else "women"
            val colorText = if (isWhite) "white" else "black"
            val versionFolder = "$actionId/$category/${genderText}_${colorText}/${version}"
            // useSize504 is checked first, so it wins when both size flags are set; with neither
            // set, the plain data.zip is used.
            val formatSuffix = when {
                LowBitDecoder.useSize504 -> "/data_504.zip"
                LowBitDecoder.useSize720 -> "/data_720.zip"
                else -> "/data.zip"
            }
            return "${getBaseUrl()}$versionFolder$formatSuffix"
        }

    open val baseFolder: String
        get() {
            val genderText = if (isMen) "men" else "women"
            val colorText = if (isWhite) "white" else "black"
            val versionFolder = "$actionId/$category/${genderText}_${colorText}/${version}"
            val actionsDir = WorkoutStorage.getActionsDir()
            val fileSeparator = File.separator
            // Example: action 7, category c, women, white, version 3 gives actionsDir + separator
            // + "7/c/women_white/3/data", which path and playablePath then extend with
            // "/videos/video".
            return "$actionsDir${fileSeparator}$versionFolder/data"
        }

    final override val file: File
        get() {
            val genderText = if (isMen) "men" else "women"
            val colorText = if (isWhite) "white" else "black"
            val versionFolder = "$actionId/$category/${genderText}_${colorText}/${version}"
            return CommonUtils.actionsDataFile(getApplication(), versionFolder)
        }

    final override val videoFile: File
        get() {
            val genderText = if (isMen) "men" else "women"
            val colorText = if (isWhite) "white" else "black"
            val versionFolder = "$actionId/$category/${genderText}_${colorText}/${version}"
            val absolutePath = CommonUtils.actionFile(getApplication(), versionFolder, "/data").absolutePath
            val videoFolder = File(absolutePath, "videos")
            // Reading this property creates the videos folder when it is absent; the result of
            // mkdirs is not checked.
            if (!videoFolder.exists()) {
                videoFolder.mkdirs()
            }
            return File(videoFolder, "video")
        }

    /**
     * Gives the same string as path.
     */
    final override val playablePath: String
        get() = "$baseFolder/videos/video"
}
