package media

import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import sq.MediaItemInfo
import java.io.File
import java.util.Locale

/**
 * Finds the songs on the device: those that the media store lists, and audio files in a folder. Each song is a
 * [MediaItemInfo] whose source is its path or content uri; its title is kept where the music list reads it
 * ([MediaItemInfo.language]) and as its name.
 */
object LocalMusicScanner {

    private val AUDIO_EXTENSIONS = setOf("mp3", "m4a", "aac", "wav", "ogg", "flac", "opus", "mid", "amr")

    /** The songs that the media store lists. */
    @JvmStatic
    fun queryAudioMedia(context: Context): List<MediaItemInfo> {
        val result = ArrayList<MediaItemInfo>()
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.MIME_TYPE,
            MediaStore.Audio.Media.DATA
        )
        try {
            context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection,
                MediaStore.Audio.Media.IS_MUSIC + " != 0",
                null,
                MediaStore.Audio.Media.TITLE
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                val titleColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)
                val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
                val mimeColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE)
                val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val title = cursor.getString(titleColumn)
                    val path = cursor.getString(dataColumn)
                    val source = path ?: MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.buildUpon()
                        .appendPath(id.toString()).build().toString()
                    result.add(
                        MediaItemInfo(
                            source = source,
                            duration = cursor.getLong(durationColumn),
                            mimeType = cursor.getString(mimeColumn),
                            language = title,
                            path = path,
                            name = title
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Without the permission or a media store the list stays empty.
            e.printStackTrace()
        }
        return result
    }

    /** The audio files in [folder] and below it; with no folder given, the device's music folder. */
    @JvmStatic
    fun queryAudioFiles(context: Context, folder: File?): List<MediaItemInfo> {
        val root = folder ?: Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
        val result = ArrayList<MediaItemInfo>()
        try {
            root?.walkTopDown()
                ?.filter { it.isFile && it.extension.lowercase(Locale.ROOT) in AUDIO_EXTENSIONS }
                ?.forEach { file ->
                    val title = file.nameWithoutExtension
                    result.add(
                        MediaItemInfo(
                            source = file.absolutePath,
                            language = title,
                            path = file.absolutePath,
                            name = title
                        )
                    )
                }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
        return result
    }
}
