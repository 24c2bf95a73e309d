package appcontext

import android.content.Context
import app.helper.AppUtils

/** The application's context, as kept by [AppUtils]. */
object AppContextHolder {

    @JvmStatic
    val context: Context
        get() = AppUtils.getApplication()
}
