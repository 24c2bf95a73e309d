package rulerview

import alvinia.weightloss.loseweight.loseweightapp.R

/** The attribute set that TriangleView reads (0: orientation). */
object RulerViewStyleable {
    @JvmField
    val styleable: IntArray = R.styleable.TriangleView
}
