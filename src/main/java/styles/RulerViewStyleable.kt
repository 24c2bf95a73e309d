package styles

import alvinia.weightloss.loseweight.loseweightapp.R

/** Styleable attribute sets of the app's custom views. */
object RulerViewStyleable {
    /** CommonAppBar's attributes: 0 rightText, 1 title. */
    @JvmField
    val commonAppBar: IntArray = R.styleable.CommonAppBar
}
