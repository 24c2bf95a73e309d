package app.music

import android.content.Context
import android.content.SharedPreferences
import app.helper.AppUtils

/** The music settings of the workout: the volume (0 to 1) and whether they sync to the account. */
object MusicPrefs {

    private const val PREFS_NAME = "music_prefs"
    private const val KEY_PROGRESS = "music_volume"
    private const val KEY_SYNC = "music_sync_enabled"
    private const val DEFAULT_VOLUME = 0.5f

    private val prefs: SharedPreferences
        get() = AppUtils.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    var progress: Float
        get() = prefs.getFloat(KEY_PROGRESS, DEFAULT_VOLUME)
        set(value) = prefs.edit().putFloat(KEY_PROGRESS, value).apply()

    var syncEnabled: Boolean
        get() = prefs.getBoolean(KEY_SYNC, true)
        set(value) = prefs.edit().putBoolean(KEY_SYNC, value).apply()

    /** The volume that a dialog starts from and goes back to when cancelled: the saved one. */
    @JvmStatic
    fun defaultProgress(): Float = progress
}
