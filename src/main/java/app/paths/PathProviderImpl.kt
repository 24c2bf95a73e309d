package app.paths

import android.content.Context
import android.os.Environment

/**
 * Answers the storage path calls with the app's folders.
 */
class PathProviderImpl(@JvmField val context: Context) : PathMessages.PathApi {

    /** The app's folders of the given type (1 root, 2 music ... 11 documents) on each external storage. */
    fun getStoragePaths(directoryType: Int): List<String> {
        val type = when (directoryType) {
            2 -> Environment.DIRECTORY_MUSIC
            3 -> Environment.DIRECTORY_PODCASTS
            4 -> Environment.DIRECTORY_RINGTONES
            5 -> Environment.DIRECTORY_ALARMS
            6 -> Environment.DIRECTORY_NOTIFICATIONS
            7 -> Environment.DIRECTORY_PICTURES
            8 -> Environment.DIRECTORY_MOVIES
            9 -> Environment.DIRECTORY_DOWNLOADS
            10 -> Environment.DIRECTORY_DCIM
            11 -> Environment.DIRECTORY_DOCUMENTS
            else -> null
        }
        return context.getExternalFilesDirs(type).filterNotNull().map { it.absolutePath }
    }
}
