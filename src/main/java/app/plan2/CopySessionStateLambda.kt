/*
 * Derives a new session state from the given one, replacing the parent, the three offsets and the
 * groups.
 */
package app.plan2

import app.workout2.ProgressEntity

class CopySessionStateLambda(val state: SessionState?, val offsetX: Int, val offsetY: Int, val offsetZ: Int,
                             val groups: Map<Long, List<ProgressEntity>>) : Function1<SessionState, SessionState> {
    /**
     * The expanded flag is kept from the input.
     */
    override fun invoke(session: SessionState): SessionState = session.copy(parent = state, offsetX = offsetX, offsetY = offsetY, offsetZ = offsetZ,
        groups = groups
    )
}
