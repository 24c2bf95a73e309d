package styles

import alvinia.weightloss.loseweight.loseweightapp.R

/** Styleable attribute sets of the app's custom views. */
object DimensionUtil {
    /** RoundProgressBar's attributes, in the order that RoundProgressBar reads them by index. */
    @JvmField
    val roundProgressBarAttrs: IntArray = R.styleable.RoundProgressBar
}
