package app.prefs.flow

import android.content.SharedPreferences
import app.prefs.PrefsHolder
import app.settings.SettingFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadOnlyProperty

/**
 * A setting of [PrefsHolder] seen as a flow: it gives the stored value (or [default]) and each value
 * stored later by emit. [default] tells the type: Int, Long, Float, Boolean or String. An empty
 * [key] stores the setting under its property's name.
 */
fun <T : Any> PrefsHolder<*>.flowPref(key: String, default: T): PropertyDelegateProvider<Any?, ReadOnlyProperty<Any?, SettingFlow<T>>> =
    PropertyDelegateProvider { _, property ->
        val flow = PrefFlow(this, key.ifEmpty { property.name }, default)
        ReadOnlyProperty { _, _ -> flow }
    }

private class PrefFlow<T : Any>(
    private val holder: PrefsHolder<*>,
    private val key: String,
    private val default: T,
) : SettingFlow<T> {

    private val state: MutableStateFlow<T> by lazy { MutableStateFlow(read(holder.preferences)) }

    @Suppress("UNCHECKED_CAST")
    private fun read(prefs: SharedPreferences): T = when (default) {
        is Int -> prefs.getInt(key, default)
        is Long -> prefs.getLong(key, default)
        is Float -> prefs.getFloat(key, default)
        is Boolean -> prefs.getBoolean(key, default)
        is String -> prefs.getString(key, default) ?: default
        else -> throw IllegalArgumentException("Unsupported setting type: ${default.javaClass}")
    } as T

    override suspend fun collect(collector: FlowCollector<T>) {
        state.collect(collector)
    }

    override suspend fun emit(value: T) {
        val editor = holder.preferences.edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
        }
        editor.apply()
        state.value = value
    }
}
