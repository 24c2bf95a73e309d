/*
 * Keeps ids as one joined string in store: updateReadState appends an id after a comma, with no
 * check for repeats, and readIds splits the stored string with a pattern, dropping empty pieces.
 */
package app.datastore

import androidx.activity.t_2
import app.prefs.e_2
import h5.k_2

object InsightsStore : e_2<InsightsStore>() {
    override fun c(): String = t_2.n("", "")

    val store by h5.i_2.d(
        this,
        t_2.n("", ""),
        "",
        k_2.a
    )

    suspend fun readIds(): List<Long> {
        val ids = t_2.q(store)
            .split(Regex(t_2.n("", "")))
            .toList()
            .filter { it.isNotEmpty() }
        // Any piece that does not parse as a Long becomes 0L.
        return if (ids.isNotEmpty()) ids.map { it.toLongOrNull() ?: 0L } else emptyList()
    }

    suspend fun updateReadState(id: Long) {
        val current = t_2.q(store)
        val updated = if (current.isEmpty()) id.toString() else "$current,$id"
        store.emit(updated)
    }
}
