package app.plan2

/** One-off effects of the plan day screen's view model. */
sealed class PlanEffect {
    /** The day's ad may be shown (the user has no premium and ads are on). */
    object ShowAd : PlanEffect()
}
