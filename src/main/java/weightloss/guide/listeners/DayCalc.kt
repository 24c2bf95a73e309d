package weightloss.guide.listeners

/** A view whose click GuideClickListener (kind 0) hands on. */
interface DayCalc {
    fun handleClick()
}
