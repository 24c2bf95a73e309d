package g5

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.prefs.ContextProvider
import app.prefs.DataStoreProvider

/**
 * A group of settings kept in one preferences DataStore, named by [storeName]; the
 * SharedPreferences file of that name is migrated into it on first use.
 */
abstract class r_2(private val mode: Int) {

    /** The name of the store (and of the SharedPreferences file it takes over); the class's name when empty, as Kotpref names it. */
    abstract fun storeName(): String

    val kotprefName: String
        get() = storeName().ifEmpty { javaClass.simpleName }

    /** Hands out the application's context. */
    val contextProvider: ContextProvider = ContextProvider {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    }

    val dataStore: DataStore<Preferences> by lazy { DataStoreProvider(this).invoke() }
}
