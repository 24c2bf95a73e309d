package h5

import app.prefs.PreferenceStore
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A Boolean setting of a [PreferenceStore], [default] until set, stored under [key] (the
 * property's name when [key] is empty); written with commit() when [commit], else with apply().
 * [flag] is given by the store; no reader of the setting depends on it.
 */
class f_2(
    private val key: String,
    private val default: Boolean,
    private val commit: Boolean,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : ReadWriteProperty<PreferenceStore, Boolean> {

    override fun getValue(thisRef: PreferenceStore, property: KProperty<*>): Boolean =
        thisRef.preferences.getBoolean(key.ifEmpty { property.name }, default)

    override fun setValue(thisRef: PreferenceStore, property: KProperty<*>, value: Boolean) {
        val editor = thisRef.preferences.edit().putBoolean(key.ifEmpty { property.name }, value)
        if (commit) editor.commit() else editor.apply()
    }
}
