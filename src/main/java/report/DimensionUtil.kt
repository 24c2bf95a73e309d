/*
 * One shared instance passes each caught throwable on to the error reporter's single instance.
 */
package report

import app.report.ErrorReporter

/**
 * Reports caught errors to [ErrorReporter].
 */
class DimensionUtil private constructor() {

    fun reportError(throwable: Throwable) {
        ErrorReporter.getInstance().reportThrowable(throwable)
    }

    companion object {
        private val instance = DimensionUtil()

        @JvmStatic
        fun instance(): DimensionUtil = instance
    }
}
