package app.sound

import android.content.Context
import android.media.MediaPlayer
import app.player.PlayerListener
import app.util.AppHelpers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/**
 * Plays the downloaded voice files of the workout texts, and packs and unpacks the zip files that
 * those voices and the user's data travel in.
 */
object ExerciseState {
    /** The voice files can be used for the current language. */
    @JvmStatic
    var voiceEnabled = false

    /** A voice file failed to play; the text-to-speech engine speaks from then on. */
    @Volatile
    @JvmStatic
    var hasError = false

    val isInitialized: Boolean
        get() = voiceEnabled

    private var player: MediaPlayer? = null

    /** Plays the voice file of [text]; [listener] is told when it has been played (or could not be). */
    @JvmStatic
    fun speak(context: Context, text: String, flush: Boolean, listener: PlayerListener?) {
        val file = AppHelpers.getWorkoutFile(context, text, voiceEnabled)
        if (!file.exists() || file.length() == 0L) {
            hasError = true
            listener?.onFinish(text)
            return
        }
        if (flush) stop()
        var created: MediaPlayer? = null
        try {
            val mediaPlayer = MediaPlayer()
            created = mediaPlayer
            mediaPlayer.setDataSource(file.absolutePath)
            mediaPlayer.setOnCompletionListener {
                it.release()
                if (player === it) player = null
                listener?.onFinish(text)
            }
            mediaPlayer.setOnErrorListener { mp, _, _ ->
                mp.release()
                if (player === mp) player = null
                hasError = true
                listener?.onFinish(text)
                true
            }
            mediaPlayer.prepare()
            player = mediaPlayer
            mediaPlayer.start()
        } catch (e: Exception) {
            e.printStackTrace()
            created?.release()
            if (player === created) player = null
            hasError = true
            listener?.onFinish(text)
        }
    }

    @JvmStatic
    fun play(context: Context, text: String, flush: Boolean) {
        speak(context, text, flush, null)
    }

    @JvmStatic
    fun stop() {
        player?.let {
            try {
                it.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            it.release()
        }
        player = null
    }

    /** Packs the files under [folder] into [zipFile]; [onError] is told if that fails. */
    @JvmStatic
    fun zipFolder(folder: File, zipFile: File, onError: (Exception) -> Unit) {
        try {
            ZipOutputStream(FileOutputStream(zipFile)).use { out ->
                folder.walkTopDown().filter { it.isFile }.forEach { file ->
                    out.putNextEntry(ZipEntry(file.relativeTo(folder).invariantSeparatorsPath))
                    FileInputStream(file).use { it.copyTo(out) }
                    out.closeEntry()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onError(e)
        }
    }

    /** Unpacks [zipFile] into the folder [destPath]; entries that would leave it are refused. */
    @JvmStatic
    fun unzipFile(zipFile: File, destPath: String, onSuccess: () -> Unit, onError: (Exception) -> Unit) {
        try {
            val dest = File(destPath)
            dest.mkdirs()
            val root = dest.canonicalPath + File.separator
            ZipInputStream(FileInputStream(zipFile)).use { input ->
                var entry = input.nextEntry
                while (entry != null) {
                    val target = File(dest, entry.name)
                    if (!target.canonicalPath.startsWith(root)) throw SecurityException("Invalid zip entry: ${entry.name}")
                    if (entry.isDirectory) {
                        target.mkdirs()
                    } else {
                        target.parentFile?.mkdirs()
                        FileOutputStream(target).use { input.copyTo(it) }
                    }
                    entry = input.nextEntry
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onError(e)
            return
        }
        onSuccess()
    }
}
