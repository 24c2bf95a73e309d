/*
 * Calls updateSyncStatus with the stored state and flag and the given composer, passing the step
 * with its lowest bit set.
 */
package app.ui2

import app.bubble.BubbleState

class StatusCardUpdate(
    private val state: BubbleState,
    private val capacity: Boolean,
    private val step: Int
) : Function2<w0.j_2, Int, Unit> {

    override fun invoke(composer: w0.j_2, token: Int) {
        updateSyncStatus(
            state,
            capacity,
            composer,
            r3.f_2.D(step or 1)
        )
    }
}
