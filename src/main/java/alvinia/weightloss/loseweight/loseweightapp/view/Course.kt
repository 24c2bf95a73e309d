package alvinia.weightloss.loseweight.loseweightapp.view

import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * The distance units of the distance card. [unitIndex] is the index that the item stores and that
 * the unit names and ranges are listed by; [key] is the value stored as the item's unit key.
 */
enum class Course(val unitIndex: Int) {
    KM(0),
    METER(1),
    MILE(2),
    YARD(3);

    val key: Int
        get() = unitIndex

    /** The id that a stored record names its distance unit by. */
    val id: Int
        get() = unitIndex

    /** The unit's short name, as the history rows show it after a distance. */
    val nameRes: Int
        get() = when (this) {
            KM -> R.string.unit_km
            METER -> R.string.abbre_meter
            MILE -> R.string.unit_mi
            YARD -> R.string.abbre_yard
        }
}
