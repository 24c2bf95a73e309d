package ri

import alvinia.weightloss.loseweight.loseweightapp.R

/** The ids of the year, month and day pickers of the calendar picker's layout. */
object DayConstants {
    @JvmField
    val yearPicker = R.id.yearPicker

    @JvmField
    val monthPicker = R.id.monthPicker

    @JvmField
    val dayPicker = R.id.dayPicker
}
