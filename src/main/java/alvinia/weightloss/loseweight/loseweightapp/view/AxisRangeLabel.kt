package alvinia.weightloss.loseweight.loseweightapp.view

/** One unit choice of the distance card: the unit, the range of values allowed in it, and its name. */
data class AxisRangeLabel(
    val axis: Course,
    val range: Pair<Float, Float>,
    val label: String,
)
