/*
 * Acts as a zero-argument function returning a new preferences DataStore, so it can be passed
 * wherever such a factory lambda is expected.
 */
package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

/**
 * Creates the owner's preferences DataStore, migrating the SharedPreferences file named kotprefName.
 */
class DataStoreProvider(private val owner: AdjustPlanViewModel) : () -> DataStore<Preferences> {
    override fun invoke(): DataStore<Preferences> {
        // An empty name fails fast with IllegalStateException, because the migration source and
        // the file name both come from it.
        if (owner.kotprefName.isEmpty()) {
            error("kotprefName为空，请显示指定sp名称！")
        }

        // Throws NullPointerException if no context is available; produceFile reads the context
        // again when it runs.
        val context = owner.contextProvider.context!!
        return PreferenceDataStoreFactory.create(
            migrations = listOf(SharedPreferencesMigration(context, owner.kotprefName)),
            produceFile = { owner.contextProvider.context!!.preferencesDataStoreFile(owner.kotprefName) },
        )
    }
}
