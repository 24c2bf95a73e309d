package app.ads2

import alvinia.weightloss.loseweight.loseweightapp.plan.AdjustPlanFragment
import events.EventReport

/** What the ad callbacks' second job reports to: the counts of events that were dropped, by their source. */
class DayCalc(val reporter: EventReport.Reporter) {
    /** What EarnedRewardCallback's second job resolves the adjust-plan page against. */
    lateinit var calculator: Calculator

    fun interface Calculator {
        fun resolve(fragment: AdjustPlanFragment): Any?
    }
}
