package app.bmi.ui

/** The one-off effects of the guide's result screen (GuideResultViewModel posts none yet). */
sealed interface GuideAction
