package constants

/** The weight range in kilograms that the weight pickers offer. */
object WeightLimits {

    const val MIN_WEIGHT = 30

    const val MAX_WEIGHT = 250
}
