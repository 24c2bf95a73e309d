package g5

import android.content.SharedPreferences
import app.prefs.PreferenceStore

/**
 * Opens the preferences file of [store] when it is first used: the file named by its
 * getFileName(), or by its class's name when that is empty (as Kotpref names a model). By then
 * the subclass that names the file is set up.
 */
class s_2(private val store: PreferenceStore) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        val context = requireNotNull(store.actionProvider.context) { "No application context yet" }
        val name = store.getFileName().ifEmpty { store.javaClass.simpleName }
        return store.preferencesFactory.open(context, name)
    }
}
