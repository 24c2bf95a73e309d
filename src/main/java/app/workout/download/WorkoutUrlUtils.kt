package app.workout.download

/** The urls of the workout's voice files. */
object WorkoutUrlUtils {
    /**
     * The voice-file urls of the resource host (as [audio.download.AudioDownloader.buildDownloadUrl]
     * builds them); its answers carry the file's md5 as their ETag.
     */
    @JvmField
    val urlRegex = Regex("^https?://resource\\.[^/]+/tts/")
}
