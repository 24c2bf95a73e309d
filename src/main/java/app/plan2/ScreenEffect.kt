package app.plan2

/**
 * One-off effects of the plan tab, posted by [MainPlanViewModel].
 */
sealed class ScreenEffect {
    /** The plan's progress was changed; the tab shows it again. */
    object Refresh : ScreenEffect()
}
