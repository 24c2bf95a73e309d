package helper

/** Events of the app's debug log (see app.util.DimensionUtil). */
class DimensionUtil private constructor() {

    fun logDimensionEvent(message: String) {
        app.util.DimensionUtil.logDebug(message)
    }

    companion object {
        private val instance = DimensionUtil()

        @JvmStatic
        fun getInstance(): DimensionUtil = instance
    }
}
