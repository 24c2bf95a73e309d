package app.prefs

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A group of settings kept in the preferences file named [storeName]. A setting given an empty key
 * is stored under its property's name.
 */
abstract class PrefsHolder<T : PrefsHolder<T>> {

    abstract val storeName: String

    val preferences: SharedPreferences by lazy {
        appContext().getSharedPreferences(storeName, Context.MODE_PRIVATE)
    }

    /** An Int setting. */
    fun intPref(key: String, default: Int): ReadWriteProperty<PrefsHolder<T>, Int> =
        object : ReadWriteProperty<PrefsHolder<T>, Int> {
            override fun getValue(thisRef: PrefsHolder<T>, property: KProperty<*>): Int =
                thisRef.preferences.getInt(key.ifEmpty { property.name }, default)

            override fun setValue(thisRef: PrefsHolder<T>, property: KProperty<*>, value: Int) {
                thisRef.preferences.edit().putInt(key.ifEmpty { property.name }, value).apply()
            }
        }

    /** A String setting, empty until set. */
    fun stringPref(key: String): ReadWriteProperty<PrefsHolder<T>, String> =
        object : ReadWriteProperty<PrefsHolder<T>, String> {
            override fun getValue(thisRef: PrefsHolder<T>, property: KProperty<*>): String =
                thisRef.preferences.getString(key.ifEmpty { property.name }, "") ?: ""

            override fun setValue(thisRef: PrefsHolder<T>, property: KProperty<*>, value: String) {
                thisRef.preferences.edit().putString(key.ifEmpty { property.name }, value).apply()
            }
        }

    companion object {
        /** The running application (the settings are read before any screen hands in a context). */
        @JvmStatic
        fun appContext(): Context =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    }
}
