package app.bmi.ui

// Unboxes the given number to its Int value
object NumberToIntMapper : (Any?) -> Int {
    override fun invoke(value: Any?): Int {
        return (value as Number).toInt()
    }
}
