/*
 * Stores excluded keys as one string preference and exposes them split into a list, built on the
 * first read of excluded.
 */
package app.datastore

import androidx.activity.t_2

import app.prefs.BasePrefsHolder

import java.util.ArrayList

object ExcludedKeysStore : BasePrefsHolder() {
    override val storeName = t_2.n("", "")

    /**
     * Computed only once, so later changes to excludedKeys do not show up in excluded.
     */
    private val excludedLazy = lazy {
        val list = ArrayList<String>()
        // Splitting an empty string would give one empty entry, so an empty preference yields an
        // empty list.
        if (excludedKeys.isNotEmpty()) {
            list.addAll(
                excludedKeys.split(
                    t_2.n("", "")
                )
            )
        }
        list
    }

    val excluded by excludedLazy

    var excludedKeys by stringPref(t_2.n("", ""))
}
