package unzip

import android.content.Context
import app.sound.AudioConfig

/** Remembers, per voice and gender, that the base voice zip has been downloaded and unpacked. */
object DownloadCache {
    private const val PREFS = "audio_download_cache"

    @JvmStatic
    fun markExtracted(context: Context, isMan: Boolean) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(key(isMan), true).apply()
    }

    private fun key(isMan: Boolean): String =
            (if (isMan) "man/" else "woman/") + AudioConfig.getVoiceId()
}
