/*
 * Builds property delegates for stores of type r_2. For each property, the store and property name
 * are turned once into a key and a ConvertedFlow. The flow's reads map the store's DataStore data
 * to the value under that key, falling back to the default, and its saves write the converted
 * value back with DataStore edit. long, int and boolean use an identity converter, while string
 * uses the converter the caller passes in.
 */
package app.delegates

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.prefs.ConvertedFlow
import app.prefs.Converter
import app.prefs.DataStorePrefDataConverterWrapper
import g5.r_2
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadOnlyProperty

/**
 * Settings of a DataStore-backed store ([r_2]) seen as flows: each delegate gives a [ConvertedFlow]
 * that reads the stored value (or the default) and stores what is emitted. A setting given an
 * empty key is stored under its property's name.
 */
object PrefDelegates {

    /**
     * The returned provider runs when a store instance declares the property, so each store and
     * property gets its own key and flow.
     */
    @JvmStatic
    fun <S : r_2> long(key: String, default: Long): PropertyDelegateProvider<S, ReadOnlyProperty<S, ConvertedFlow<Long, Long, S>>> =
        setting(key, default, ::longPreferencesKey, keep())

    @JvmStatic
    fun <S : r_2> int(key: String, default: Int): PropertyDelegateProvider<S, ReadOnlyProperty<S, ConvertedFlow<Int, Int, S>>> =
        setting(key, default, ::intPreferencesKey, keep())

    @JvmStatic
    fun <S : r_2> boolean(key: String, default: Boolean): PropertyDelegateProvider<S, ReadOnlyProperty<S, ConvertedFlow<Boolean, Boolean, S>>> =
        setting(key, default, ::booleanPreferencesKey, keep())

    @JvmStatic
    fun <S : r_2> string(key: String, default: String, converter: Converter<String, String>): PropertyDelegateProvider<S, ReadOnlyProperty<S, ConvertedFlow<String, String, S>>> =
        setting(key, default, ::stringPreferencesKey, converter)

    /**
     * Identity converter: convert passes the value through, and combine returns the stored value
     * a, or the fallback b when a is null.
     */
    private fun <T : Any> keep(): Converter<T, T> = object : Converter<T, T> {
        override fun convert(value: Any?): Any? = value

        override fun combine(a: Any?, b: Any?): Any? = a ?: b
    }

    private fun <S : r_2, T : Any> setting(
        key: String,
        default: T,
        keyOf: (String) -> Preferences.Key<T>,
        converter: Converter<T, T>,
    ): PropertyDelegateProvider<S, ReadOnlyProperty<S, ConvertedFlow<T, T, S>>> =
        PropertyDelegateProvider { store, property ->
            val name = key.ifEmpty { property.name }
            val prefKey = keyOf(name)
            val wrapper = object : DataStorePrefDataConverterWrapper<T, T>(converter, default) {
                // The value is converted before it is stored, so a string converter that changes
                // text stores the changed form. Reads then pass the stored value through
                // decodeValue.
                override suspend fun save(value: T) {
                    @Suppress("UNCHECKED_CAST")
                    val stored = converter.convert(value) as T
                    store.dataStore.edit { it[prefKey] = stored }
                }
            }
            // A missing key reads as the default without touching the converter. A present value
            // is combined with defaultValue, which keep() returns unchanged.
            val flow = ConvertedFlow(
                // The store's DataStore is opened on first collection, not when the store is built.
                flow { emitAll(store.dataStore.data.map { prefs -> prefs[prefKey]?.let { wrapper.decodeValue(it) } ?: default }) },
                wrapper,
                @Suppress("UNCHECKED_CAST") (prefKey as Preferences.Key<S>),
            )
            // Every read of the property returns this same flow object.
            ReadOnlyProperty { _, _ -> flow }
        }

    /**
     * The cast back to T holds only if the converter's combine returns a value of type T.
     */
    private fun <T : Any> DataStorePrefDataConverterWrapper<T, T>.decodeValue(stored: T): T =
        @Suppress("UNCHECKED_CAST") (converter.combine(stored, defaultValue) as T)
}
