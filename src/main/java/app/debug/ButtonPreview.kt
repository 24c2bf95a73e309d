/*
 * Shows OnboardingComposables.previewBody inside a titled DebugCard, as a preview.
 */
package app.debug

import androidx.activity.t_2 as t
import androidx.compose.runtime.Composable

@Composable
fun ButtonPreview() {
    DebugCard(
        title = t.n("v7/v59+LvLz15bazrYW95/qu", "Tt5UxYqy"),
        content = OnboardingComposables.previewBody
    )
}
