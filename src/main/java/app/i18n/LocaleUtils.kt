package app.i18n

import app.util3.CommonUtils
import java.util.Locale

/** The device's own locale (see [CommonUtils.systemLocale]). */
object LocaleUtils {

    @JvmStatic
    fun systemLocale(): Locale = CommonUtils.systemLocale()
}
