/*
 * Builds the debug action list's rows. Each run reads the current ids, workout and search text,
 * filters the ids, sorts them with ActionFramesComparator, then emits one ActionRow per id.
 * Because it reads MutableState values, a change to the text or to the loaded workout makes the
 * list build again with the new values.
 */
package app.debug

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.lifecycle.data.vo.ActionFrames
import androidx.lifecycle.data.vo.WorkoutVo

/**
 * The action list's rows: the loaded action ids that match the search text (by id or name), those
 * without usable frames first.
 */
class ActionListItems(
    private val actionIds: MutableState<List<Int>>,
    private val workout: MutableState<WorkoutVo>,
    private val text: MutableState<String>,
    private val onClick: ((Int, String, String, ActionFrames, Int) -> Unit)?,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val query = text.value.trim()
        val exercises = workout.value.exerciseVoMap
        // An empty query keeps every id. Otherwise an id is kept if its digits contain the query
        // (query "12" keeps ids 12 and 112) or if its exercise name contains the query, ignoring
        // case. An id with no exercise can only match by its digits.
        val ids = actionIds.value.filter { id ->
            query.isEmpty() || id.toString().contains(query) ||
                exercises[id]?.name?.contains(query, ignoreCase = true) == true
        }.sortedWith(ActionFramesComparator<Int>(workout))
        scope.items(ids) { id ->
            val item = exercises[id]
            // A missing exercise gives an empty name and a null item, and the frames can be null
            // as well.
            ActionRow(item?.name.orEmpty(), id, workout.value.actionFramesMap[id], item, onClick)
        }
    }
}
