package app.ads2

import events.EventReport

/** What the ad callbacks' second job reports to: the counts of events that were dropped, by their source. */
class DayCalc(val reporter: EventReport.Reporter)
