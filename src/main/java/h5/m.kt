package h5

import app.prefs.PreferenceStore
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A String setting of a [PreferenceStore], [default] until set, stored under [key] (the
 * property's name when [key] is empty); written with commit() when [commit], else with apply().
 * [flag] is given by the store; no reader of the setting depends on it.
 */
class m(
    private val default: String,
    private val key: String,
    private val commit: Boolean,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : ReadWriteProperty<PreferenceStore, String> {

    override fun getValue(thisRef: PreferenceStore, property: KProperty<*>): String =
        thisRef.preferences.getString(key.ifEmpty { property.name }, default) ?: default

    override fun setValue(thisRef: PreferenceStore, property: KProperty<*>, value: String) {
        val editor = thisRef.preferences.edit().putString(key.ifEmpty { property.name }, value)
        if (commit) editor.commit() else editor.apply()
    }
}
