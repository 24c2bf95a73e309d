package app.plan2

import androidx.compose.runtime.Composable

/**
 * Shows the plan completion content.
 *
 * @param dayPlan plan state.
 * @param onOpenItemsChanged items action.
 * @param onStartClick start action.
 */
@Composable
fun ActionButtonRow(
    dayPlan: DayPlan,
    onOpenItemsChanged: () -> Unit,
    onStartClick: () -> Unit,
) {
    // Arguments reach PlanCompletionContent unchanged; this composable adds no layout of its own.
    PlanCompletionContent(
        dayPlan = dayPlan,
        onPrimary = onOpenItemsChanged,
        onSecondary = onStartClick,
    )
}
