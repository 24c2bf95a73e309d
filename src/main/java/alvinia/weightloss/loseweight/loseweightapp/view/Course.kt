package alvinia.weightloss.loseweight.loseweightapp.view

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
}
