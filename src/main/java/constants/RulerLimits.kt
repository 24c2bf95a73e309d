package constants

/** The weight range in pounds that the weight rulers offer (30 to 250 kg). */
const val RULER_MIN_LB = 66

const val RULER_MAX_LB = 551
