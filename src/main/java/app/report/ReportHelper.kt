package app.report

import android.util.Log
import app.helper.PlanConfig

/** Notes the plan that later reports are about; like the app's analytics here, it writes to the log. */
object ReportHelper {

    @Volatile
    var config: PlanConfig? = null
        private set

    fun setup(config: PlanConfig) {
        this.config = config
        Log.i("Report", "plan ${config.planId}, level ${config.level}")
    }
}
