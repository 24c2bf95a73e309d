package h5

import android.content.SharedPreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.prefs.ConvertedFlow
import app.prefs.Converter
import app.prefs.DataStorePrefDataConverterWrapper
import app.prefs.r_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadOnlyProperty

/**
 * Settings of an [r_2] store seen as flows: each delegate gives a [ConvertedFlow] that reads the
 * stored value (or the default) and stores what is emitted, in the store's preferences file. A
 * setting given an empty key is stored under its property's name.
 */
object i_2 {

    /** A setting of the type of [default] (Int, Long, Float, Boolean or String). */
    @JvmStatic
    fun <S : r_2, T : Any> b(store: S, key: String, default: T): PropertyDelegateProvider<S, ReadOnlyProperty<S, ConvertedFlow<T, T, S>>> =
        d(store, key, default, identity())

    /** A setting stored through [converter]. */
    @JvmStatic
    fun <S : r_2, T : Any> d(store: S, key: String, default: T, converter: Converter<T, T>): PropertyDelegateProvider<S, ReadOnlyProperty<S, ConvertedFlow<T, T, S>>> =
        PropertyDelegateProvider { _, property ->
            val flow = prefFlow(store, key.ifEmpty { property.name }, default, converter)
            ReadOnlyProperty { _, _ -> flow }
        }

    /** A converter that keeps values as they are; a value never stored reads as the default. */
    internal fun <T : Any> identity(): Converter<T, T> = object : Converter<T, T> {
        override fun convert(value: Any?): Any? = value

        override fun combine(a: Any?, b: Any?): Any? = a ?: b
    }

    private fun <S : r_2, T : Any> prefFlow(store: S, name: String, default: T, converter: Converter<T, T>): ConvertedFlow<T, T, S> {
        val state: MutableStateFlow<T?> by lazy { MutableStateFlow(read(store.preferences, name, default)) }
        val wrapper = object : DataStorePrefDataConverterWrapper<T, T>(converter, default) {
            override suspend fun save(value: T) {
                @Suppress("UNCHECKED_CAST")
                    val stored = converter.convert(value) as T
                val editor = store.preferences.edit()
                write(editor, name, stored)
                editor.apply()
                state.value = stored
            }
        }
        // Each collection starts from what is stored, which a plain setting under the same name may have changed.
        val flow: Flow<T> = flow { state.value = read(store.preferences, name, default); emitAll(state) }.map { stored -> if (stored == null) default else wrapper.decodeValue(stored) }
        // The flow's id names the setting; ConvertedFlow keeps no use of it.
        @Suppress("UNCHECKED_CAST")
        return ConvertedFlow(flow, wrapper, stringPreferencesKey(name) as Preferences.Key<S>)
    }

    private fun <T : Any> DataStorePrefDataConverterWrapper<T, T>.decodeValue(stored: T): T =
        @Suppress("UNCHECKED_CAST") (converter.combine(stored, defaultValue) as T)

    @Suppress("UNCHECKED_CAST")
    internal fun <T : Any> read(prefs: SharedPreferences, name: String, default: T): T? {
        if (!prefs.contains(name)) return null
        return when (default) {
            is Int -> prefs.getInt(name, default)
            is Long -> prefs.getLong(name, default)
            is Float -> prefs.getFloat(name, default)
            is Boolean -> prefs.getBoolean(name, default)
            is String -> prefs.getString(name, default)
            else -> throw IllegalArgumentException("Unsupported setting type: ${default.javaClass}")
        } as T?
    }

    internal fun write(editor: SharedPreferences.Editor, name: String, value: Any) {
        when (value) {
            is Int -> editor.putInt(name, value)
            is Long -> editor.putLong(name, value)
            is Float -> editor.putFloat(name, value)
            is Boolean -> editor.putBoolean(name, value)
            is String -> editor.putString(name, value)
            else -> throw IllegalArgumentException("Unsupported setting type: ${value.javaClass}")
        }
    }
}
