package app.workout

import androidx.compose.runtime.Composable

/**
 * Passes its label, icon resource, enabled flag and click handler unchanged to FeelOption.
 */
class RepeatedContent(
    private val label: String,
    private val iconRes: Int,
    private val enabled: Boolean,
    private val onClick: () -> Unit
) : (@Composable () -> Unit) {

    @Composable
    override fun invoke() {
        FeelOption(label, iconRes, enabled, onClick)
    }
}
