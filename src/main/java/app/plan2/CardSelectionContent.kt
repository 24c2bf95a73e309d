package app.plan2

import androidx.compose.runtime.Composable

/**
 * Renders the week selection card content.
 *
 * @param indexProvider current selected index.
 */
@Composable
fun CardSelectionContent(
    headerSeed: Long,
    gridBodyState: ActionListState,
    indexProvider: () -> Int,
    rotation: Int,
    onActionListState: (Int, Boolean, Boolean) -> Unit,
) {
    // The index stays a provider, so it is read inside WeekCard rather than here.
    WeekCard(headerSeed, gridBodyState, indexProvider, rotation, onActionListState)
}
