package settings

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.preferences.protobuf.k1_2
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The workout's music preferences as the settings screen sees them: whether music is on, and its
 * volume (0 to 1). They share the SharedPreferences file and volume key of [app.music.MusicPrefs],
 * so a volume set in either place is the same value. Each flow gives the stored value at once and
 * again on every change.
 */
object WorkoutPrefs {

    private const val PREFS_NAME = "music_prefs"
    private const val KEY_VOLUME = "music_volume"
    private const val KEY_MUSIC_ON = "music_enabled"
    private const val DEFAULT_VOLUME = 0.5f

    private val prefs: SharedPreferences
        get() = k1_2.t().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Whether the workout's music is on (shown on the settings screen). */
    val voiceMuted: Flow<Boolean>
        get() = watch { it.getBoolean(KEY_MUSIC_ON, true) }

    /** The music volume. */
    val voiceVolume: Flow<Float>
        get() = watch { it.getFloat(KEY_VOLUME, DEFAULT_VOLUME) }

    /** The stored music volume; setting it updates [voiceVolume]. */
    var progress: Float
        get() = prefs.getFloat(KEY_VOLUME, DEFAULT_VOLUME)
        set(value) = prefs.edit().putFloat(KEY_VOLUME, value).apply()

    private fun <T> watch(read: (SharedPreferences) -> T): Flow<T> = callbackFlow {
        val p = prefs
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sp, _ -> trySend(read(sp)) }
        p.registerOnSharedPreferenceChangeListener(listener)
        trySend(read(p))
        awaitClose { p.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()
}
