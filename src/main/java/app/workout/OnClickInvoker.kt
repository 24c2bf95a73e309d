/*
 * No-argument callback that passes schedule.startWindow to actions.onSelect; it does nothing when
 * actions is null.
 */
package app.workout

private class OnClickInvoker(
    private val actions: ExerciseActions?,
    private val schedule: ScheduleConfig,
) : () -> Unit {
    override fun invoke() {
        actions?.onSelect(schedule.startWindow)
    }
}
