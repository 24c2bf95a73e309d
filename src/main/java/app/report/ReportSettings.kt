package app.report

import app.tracking.ErrorListener

/**
 * Where errors are reported: [errorReporter] receives them; in [debug] they are also printed.
 */
object ReportSettings {
    @JvmStatic
    var debug = false

    @JvmStatic
    var errorReporter: ErrorListener? = null
}
