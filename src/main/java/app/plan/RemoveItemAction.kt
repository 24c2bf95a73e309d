/*
 * Marks the adapter item at the given position as deleted on the IO dispatcher: it sets the
 * deleted flag on the item's sortKey and writes it back through the DAO's insert.
 */
package app.plan

import androidx.lifecycle.lifecycleScope
import app.db.WorkoutDaoHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoveItemAction(private val fragment: TodayFragment, private val position: Int) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            if (fragment.historyAdapter.getItem(position) is ComparableItem) {
                val remove = fragment.historyAdapter.getItem(position) as ComparableItem
                val sortKey = remove.sortKey
                sortKey.deleted = true
                // With no DAO instance the flag is still set in memory, but updatedAt and the
                // write are skipped.
                WorkoutDaoHolder.getInstance()?.let {
                    sortKey.updatedAt = System.currentTimeMillis()
                    it.insert(sortKey)
                }
            }
        }
    }
}
