package settings

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.preferences.protobuf.k1_2
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The user's on/off setting that screens watch, kept in the "user_settings" preferences; off until set. */
object UserSettings {
    private const val KEY_ENABLED = "enabled"

    private val preferences: SharedPreferences
        get() = k1_2.t().getSharedPreferences("user_settings", Context.MODE_PRIVATE)

    /** The setting now, and again each time it changes. */
    val enabledFlow: Flow<Boolean>
        get() = callbackFlow {
            val prefs = preferences
            trySend(prefs.getBoolean(KEY_ENABLED, false))
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { changed, key ->
                if (key == KEY_ENABLED) trySend(changed.getBoolean(KEY_ENABLED, false))
            }
            prefs.registerOnSharedPreferenceChangeListener(listener)
            awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
        }
}
