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

    /** Whether the base voice zip of [isMan] is downloaded and unpacked. */
    @JvmStatic
    fun isExtracted(context: Context, isMan: Boolean): Boolean =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(key(isMan), false)

    /** Forgets the base voice zip of [isMan], so that it is fetched again. */
    @JvmStatic
    fun clearExtracted(context: Context, isMan: Boolean) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .remove(key(isMan)).apply()
    }

    private fun key(isMan: Boolean): String =
            (if (isMan) "man/" else "woman/") + AudioConfig.getVoiceId()
}
