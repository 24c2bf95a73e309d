/*
 * Hands caught throwables to the ErrorReporter singleton through one shared instance.
 */
package app.support

import app.report.ErrorReporter

/**
 * Reports caught errors to [ErrorReporter].
 */
class DimensionUtil private constructor() {

    fun logError(throwable: Throwable) {
        ErrorReporter.getInstance().reportThrowable(throwable)
    }

    companion object {
        /**
         * Built once with the class; the private constructor allows no other instance.
         */
        private val instance = DimensionUtil()

        @JvmStatic
        fun getInstance(): DimensionUtil = instance
    }
}
