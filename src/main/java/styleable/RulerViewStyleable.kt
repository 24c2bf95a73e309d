package styleable

import alvinia.weightloss.loseweight.loseweightapp.R

/** The attribute set that the DJRoundClip layouts read by index. */
object RulerViewStyleable {
    @JvmField
    val roundClipAttrs: IntArray = R.styleable.RoundClipLayout
}
