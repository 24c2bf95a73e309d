package app.plan2

import androidx.compose.runtime.Composer

class ToggleRowContent(
    private val changedBits: Int,
    private val onClick: () -> Unit,
    private val onCheckedChange: (Boolean) -> Unit,
    private val state: WorkoutStep,
) : Function3<l0.c_2, Composer, Int, Unit> {
    override fun invoke(
        scope: l0.c_2,
        composer: Composer,
        changed: Int,
    ) {
        // Null unless the step needs attention; then it shows completion.
        val checked: Boolean? = if (state.needsAttention()) state.completed else null
        // Bits 10–15 of changedBits end up in bits 4–9; all other bits are dropped.
        val shifted = changedBits shr 6
        workoutSettingsSection(
            checked = checked,
            onToggle = onClick,
            onCheckedChange = onCheckedChange,
            composer = composer,
            changed = shifted and 0x380 or (shifted and 0x70),
        )
    }
}
