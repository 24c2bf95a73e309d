package language

import android.content.Context
import app.util2.AppUtils

/** The language that the user saved (see app.util2.AppUtils.applyLanguageIndex). */
object LanguageUtils {

    @JvmStatic
    fun applyLanguageIndex(context: Context): Int = AppUtils.applyLanguageIndex(context)
}
