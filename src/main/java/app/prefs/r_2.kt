package app.prefs

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A group of settings kept in one preferences file, named by [c]. Its properties are delegated
 * to [a], [e] and [f]; a property given an empty key is stored under its own name.
 */
abstract class r_2(private val mode: Int) {

    /** The name of the preferences file. */
    abstract fun c(): String

    val preferences: SharedPreferences by lazy { appContext().getSharedPreferences(c(), mode) }

    private class Pref<T>(
        private val key: String,
        private val read: (SharedPreferences, String) -> T,
        private val write: (SharedPreferences.Editor, String, T) -> Unit
    ) : ReadWriteProperty<r_2, T> {
        private fun keyOf(property: KProperty<*>) = key.ifEmpty { property.name }

        override fun getValue(thisRef: r_2, property: KProperty<*>): T =
            read(thisRef.preferences, keyOf(property))

        override fun setValue(thisRef: r_2, property: KProperty<*>, value: T) {
            val editor = thisRef.preferences.edit()
            write(editor, keyOf(property), value)
            editor.apply()
        }
    }

    companion object {

        private fun appContext(): Context =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context

        /** A Boolean setting; bit 2 of mask leaves the default at false. */
        @JvmStatic
        fun a(model: r_2, key: String, default: Boolean, mask: Int): ReadWriteProperty<r_2, Boolean> {
            val fallback = if ((mask and 2) != 0) false else default
            return Pref(key, { p, k -> p.getBoolean(k, fallback) }, { e, k, v -> e.putBoolean(k, v) })
        }

        /** An Int setting. */
        @JvmStatic
        fun e(model: r_2, key: String, default: Int): ReadWriteProperty<r_2, Int> =
            Pref(key, { p, k -> p.getInt(k, default) }, { e, k, v -> e.putInt(k, v) })

        /** A String setting, empty until set. */
        @JvmStatic
        fun f(model: r_2, key: String): ReadWriteProperty<r_2, String> =
            Pref(key, { p, k -> p.getString(k, "") ?: "" }, { e, k, v -> e.putString(k, v) })
    }
}
