package app.plan2

import android.os.Parcelable
import app.workout2.ProgressEntity
import kotlinx.parcelize.Parcelize

/**
 * Parcelable state with three offsets, entries grouped by id and an expanded flag.
 *
 * @property parent The state this one was derived from, if any.
 * @property groups Entries keyed by id.
 */
@Parcelize
data class SessionState(val parent: SessionState? = null, val offsetX: Int = 0, val offsetY: Int = 0, val offsetZ: Int = 0,
                        val groups: Map<Long, List<ProgressEntity>> = emptyMap(), val expanded: Boolean = false) : Parcelable {

    /**
     * Checks whether the offsets differ from the parent state.
     *
     * @return `true` if there is no parent or any offset differs from the parent's; `false` otherwise.
     */
    fun hasChanged(): Boolean = parent?.let {
        // No parent counts as changed; only the three offsets are compared, so groups and expanded
        // never affect the result.
        it.offsetX != offsetX || it.offsetY != offsetY || it.offsetZ != offsetZ
    } ?: true
}
