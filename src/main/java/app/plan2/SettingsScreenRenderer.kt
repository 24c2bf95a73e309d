package app.plan2

import androidx.compose.runtime.Composer

class SettingsScreenRenderer(
    private val changed: Int,
    private val onConfirm: () -> Unit,
    private val onUpdate: (c2.o_2) -> Unit,
    private val settings: WorkoutStep
)
: (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val flag = r3.f_2.D(changed or 0x1)
        planContentSection(settings, onUpdate, onConfirm, composer, flag)
    }
}
