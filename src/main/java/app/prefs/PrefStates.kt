package app.prefs

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlin.properties.ReadOnlyProperty

/**
 * Plain values of a DataStore-backed store ([g5.r_2]), read from its current snapshot. A value given
 * an empty key is read under its property's name.
 */
object PrefStates {

    /** A Long value, 0 until stored. */
    @JvmStatic
    fun state(key: String): ReadOnlyProperty<g5.r_2, Long> = ReadOnlyProperty { store, property ->
        val prefKey = longPreferencesKey(key.ifEmpty { property.name })
        runBlocking { store.dataStore.data.first()[prefKey] } ?: 0L
    }

    /** A Boolean value, false until stored. */
    @JvmStatic
    fun flag(key: String): ReadOnlyProperty<g5.r_2, Boolean> = ReadOnlyProperty { store, property ->
        val prefKey = booleanPreferencesKey(key.ifEmpty { property.name })
        runBlocking { store.dataStore.data.first()[prefKey] } ?: false
    }
}
