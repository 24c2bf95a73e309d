package alvinia.weightloss.loseweight.loseweightapp.view

/** The units of the elevation card, by the code that it reports with its value. */
enum class GuideEvent(val code: Int) {
    METER(0),
    FEET(1),
}
