package app

import android.content.Context
import app.helper.AppUtils

/** The application's context, as kept by [AppUtils]. */
object AppContextHolder {

    @JvmStatic
    fun get(): Context = AppUtils.getApplication()
}
