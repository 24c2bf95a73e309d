package app.plan2

import androidx.compose.runtime.Composable
import app.workout2.ProgressEntity
import alvinia.weightloss.loseweight.loseweightapp.plan.PlanCard

/**
 * Renders the main plan card wrapper.
 */
@Composable
fun PlanItemsSection(
    needItems: Long,
    canItems: Boolean,
    needIGC: List<ProgressEntity>,
    needServices: (Long) -> Unit,
    onOpenItemsChanged: () -> Unit,
) {
    // Only parameter names change here; each value reaches PlanCard unchanged, e.g. needItems
    // becomes planId.
    PlanCard(
        planId = needItems,
        selected = canItems,
        items = needIGC,
        onSelect = needServices,
        onClick = onOpenItemsChanged,
    )
}
