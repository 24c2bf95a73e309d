package res

import alvinia.weightloss.loseweight.loseweightapp.R

/** Attribute sets that RulerView and BMIView read by index. */
object RulerViewStyleable {
    @JvmField
    val attrs: IntArray = R.styleable.RulerView

    @JvmField
    val bmiViewAttrs: IntArray = R.styleable.BMIView
}
