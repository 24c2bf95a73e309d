package app.preference

import app.prefs.PreferenceStore
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * An Int setting of a [PreferenceStore], [default] until set, stored under [key] (the property's
 * name when [key] is empty); written with commit() when [commit], else with apply(). [flag] is
 * given by the store; no reader of the setting depends on it.
 */
class IntPreference(
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
    private val default: Int,
    private val key: String,
    private val commit: Boolean,
) : ReadWriteProperty<PreferenceStore, Int> {

    override fun getValue(thisRef: PreferenceStore, property: KProperty<*>): Int =
        thisRef.preferences.getInt(key.ifEmpty { property.name }, default)

    override fun setValue(thisRef: PreferenceStore, property: KProperty<*>, value: Int) {
        val editor = thisRef.preferences.edit().putInt(key.ifEmpty { property.name }, value)
        if (commit) editor.commit() else editor.apply()
    }
}
