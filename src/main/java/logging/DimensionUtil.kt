/*
 * Only the companion does work: log passes each message to app.util.DimensionUtil.logDebug, and
 * getInstance returns one stateless instance.
 */
package logging

/** The app's debug log (see app.util.DimensionUtil). */
class DimensionUtil private constructor() {

    companion object {
        private val instance = DimensionUtil()

        @JvmStatic
        fun getInstance(): DimensionUtil = instance

        @JvmStatic
        fun log(message: String) {
            app.util.DimensionUtil.logDebug(message)
        }
    }
}
