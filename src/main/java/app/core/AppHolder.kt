package app.core

import alvinia.weightloss.loseweight.loseweightapp.BaseApplication
import app.helper.AppUtils

/** Keeps the running application; it is held by [AppUtils]. */
object AppHolder {

    @JvmStatic
    fun setApplication(application: BaseApplication) {
        AppUtils.setApplication(application)
    }
}
