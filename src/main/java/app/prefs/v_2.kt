package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** Opens the preferences file of the given name, or gives null when it can't. */
interface v_2 {
    fun a(context: Context?, name: String): SharedPreferences?
}
