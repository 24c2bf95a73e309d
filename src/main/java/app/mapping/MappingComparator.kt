package app.mapping

import androidx.core.content.db.ActionDownload

/** Orders action mappings by action id, so that a written mapping list reads in a stable order. */
class MappingComparator : Comparator<ActionDownload> {
    override fun compare(a: ActionDownload, b: ActionDownload): Int = a.actionId.compareTo(b.actionId)
}
