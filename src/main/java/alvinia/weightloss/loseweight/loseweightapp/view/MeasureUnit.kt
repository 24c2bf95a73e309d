package alvinia.weightloss.loseweight.loseweightapp.view

/** The distance units outside the metric system: choosing one switches the elevation card to feet. */
object MeasureUnit {
    @JvmField
    val OTHER_CATEGORY = Course.MILE

    @JvmField
    val OTHER_CATEGORY_ALT = Course.YARD

    /** All distance units, looked up by their id. */
    @JvmStatic
    fun values(): Array<Course> = Course.values()
}
